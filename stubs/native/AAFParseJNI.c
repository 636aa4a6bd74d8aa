/*
 * Stand-in for the AAF reader library AAFParseJNI (libAAFParseJNI.so) behind
 * com.soldanor.util.AAFParseJNI. The AAF SDK cannot be had, so this reads the slot (track) names
 * from a plain form of the chosen file instead of a real AAF file:
 *   a UTF-8 text file (named *.aaf, as the program asks for), one slot name per line; empty lines
 *   are skipped, a trailing CR is dropped. Slot i is the i-th name.
 * open(file) returns 0 when it read the file, -1 when the file cannot be opened or is not text
 * (it holds a NUL byte, as a real binary AAF file does); on failure no slots are held.
 * getSlotCount() is the number of names held, getSlotName(i) the i-th ("" outside the range),
 * close() drops them and returns 0.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static char **names;
static int count;

static void drop_names(void)
{
	while (count > 0)
		free(names[--count]);
	free(names);
	names = 0;
}

/* Returns 0 when every name of the file is held, -1 otherwise (nothing is held then). */
static int read_names(const char *path)
{
	FILE *f = fopen(path, "rb");
	char *line = 0, **grown;
	size_t cap = 0;
	ssize_t len;
	int rc = 0;

	if (f == 0)
		return -1;
	while (rc == 0 && (len = getline(&line, &cap, f)) >= 0) {
		if (memchr(line, 0, len) != 0) {
			rc = -1;
			break;
		}
		while (len > 0 && (line[len - 1] == '\n' || line[len - 1] == '\r'))
			line[--len] = 0;
		if (len == 0)
			continue;
		grown = realloc(names, (count + 1) * sizeof *names);
		if (grown == 0 || (grown[count] = strdup(line)) == 0) {
			if (grown != 0)
				names = grown;
			rc = -1;
			break;
		}
		names = grown;
		count++;
	}
	if (ferror(f))
		rc = -1;
	free(line);
	fclose(f);
	if (rc != 0)
		drop_names();
	return rc;
}

/* Length of the valid UTF-8 sequence at u (at most left bytes), its code point in *cp; 0 if none. */
static int utf8_seq(const unsigned char *u, size_t left, unsigned long *cp)
{
	static const unsigned long least[] = { 0, 0, 0x80, 0x800, 0x10000 };
	int len = u[0] < 0x80 ? 1 : (u[0] & 0xE0) == 0xC0 ? 2 : (u[0] & 0xF0) == 0xE0 ? 3 :
	          (u[0] & 0xF8) == 0xF0 ? 4 : 0;
	unsigned long c;
	int k;

	if (len == 0 || (size_t)len > left)
		return 0;
	c = len == 1 ? u[0] : u[0] & (0x7F >> len);
	for (k = 1; k < len; k++) {
		if ((u[k] & 0xC0) != 0x80)
			return 0;
		c = c << 6 | (u[k] & 0x3F);
	}
	if (c < least[len] || c > 0x10FFFF || (c >= 0xD800 && c <= 0xDFFF))
		return 0;
	*cp = c;
	return len;
}

/* UTF-8 to a Java string; a byte that does not start a valid sequence becomes U+FFFD. */
static jstring to_jstring(JNIEnv *env, const char *s)
{
	const unsigned char *u = (const unsigned char *)s;
	size_t n = strlen(s), i = 0;
	jchar *out = malloc((n + 1) * sizeof *out);
	jsize j = 0;
	unsigned long c;
	int len;
	jstring result;

	if (out == 0)
		return 0;
	while (i < n) {
		len = utf8_seq(u + i, n - i, &c);
		if (len == 0) {
			c = 0xFFFD;
			len = 1;
		}
		if (c >= 0x10000) {
			out[j++] = (jchar)(0xD800 + ((c - 0x10000) >> 10));
			out[j++] = (jchar)(0xDC00 + ((c - 0x10000) & 0x3FF));
		} else {
			out[j++] = (jchar)c;
		}
		i += len;
	}
	result = (*env)->NewString(env, out, j);
	free(out);
	return result;
}

JNIEXPORT jint JNICALL Java_com_soldanor_util_AAFParseJNI_open(JNIEnv *env, jobject thiz, jstring file)
{
	const char *path;
	int rc;

	drop_names();
	if (file == 0 || (path = (*env)->GetStringUTFChars(env, file, 0)) == 0)
		return -1;
	rc = read_names(path);
	(*env)->ReleaseStringUTFChars(env, file, path);
	return rc;
}

JNIEXPORT jint JNICALL Java_com_soldanor_util_AAFParseJNI_getSlotCount(JNIEnv *env, jobject thiz)
{
	return count;
}

JNIEXPORT jstring JNICALL Java_com_soldanor_util_AAFParseJNI_getSlotName(JNIEnv *env, jobject thiz, jint slot)
{
	return to_jstring(env, slot >= 0 && slot < count ? names[slot] : "");
}

JNIEXPORT jint JNICALL Java_com_soldanor_util_AAFParseJNI_close(JNIEnv *env, jobject thiz)
{
	drop_names();
	return 0;
}
