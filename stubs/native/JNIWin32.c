/*
 * Stand-in for the vendor's native support library JNIWin32 (libJNIWin32.so), which
 * com.soldanor.util.JNIWin32 loads so that two natives of other classes can bind:
 *   - com.soldanor.DTSEncoder.WavInfo._wavGetFormat(String): reads the "fmt " chunk of a RIFF/WAVE
 *     file into the WavInfo fields wFormatTag, nChannels, nSamplesPerSec, nAvgBytesPerSec,
 *     nBlockAlign and wBitsPerSample. Returns 0 on success; for a file that is not a readable WAV
 *     it returns -1 and leaves the fields as they were (-1 from the WavInfo(String) constructor).
 *   - com.soldanor.util.StorageJNI.getAvailableSpaceAt(String): the bytes free to an unprivileged
 *     user at that path (statvfs), as a decimal string; "-1" when the path cannot be examined.
 */
#define _FILE_OFFSET_BITS 64
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <sys/statvfs.h>

static unsigned le16(const unsigned char *p)
{
	return p[0] | p[1] << 8;
}

static unsigned long le32(const unsigned char *p)
{
	return (unsigned long)p[0] | (unsigned long)p[1] << 8 | (unsigned long)p[2] << 16 |
	       (unsigned long)p[3] << 24;
}

/* Finds the "fmt " chunk and copies its first 16 bytes to fmt. Returns 0 if found. */
static int read_fmt(FILE *f, unsigned char fmt[16])
{
	unsigned char h[12];
	unsigned long size;

	if (fread(h, 1, 12, f) != 12 || memcmp(h, "RIFF", 4) != 0 || memcmp(h + 8, "WAVE", 4) != 0)
		return -1;
	while (fread(h, 1, 8, f) == 8) {
		size = le32(h + 4);
		if (memcmp(h, "fmt ", 4) == 0)
			return size >= 16 && fread(fmt, 1, 16, f) == 16 ? 0 : -1;
		/* Chunks are padded to an even length. */
		if (fseeko(f, (off_t)size + (size & 1), SEEK_CUR) != 0)
			return -1;
	}
	return -1;
}

static void set_int(JNIEnv *env, jobject obj, jclass cls, const char *field, jint v)
{
	jfieldID id = (*env)->GetFieldID(env, cls, field, "I");
	if (id != 0)
		(*env)->SetIntField(env, obj, id, v);
}

JNIEXPORT jint JNICALL Java_com_soldanor_DTSEncoder_WavInfo__1wavGetFormat(JNIEnv *env, jobject thiz,
                                                                           jstring fileName)
{
	const char *path;
	FILE *f;
	unsigned char fmt[16];
	int rc = -1;
	jclass cls;

	if (fileName == 0 || (path = (*env)->GetStringUTFChars(env, fileName, 0)) == 0)
		return -1;
	f = fopen(path, "rb");
	(*env)->ReleaseStringUTFChars(env, fileName, path);
	if (f != 0) {
		rc = read_fmt(f, fmt);
		fclose(f);
	}
	if (rc != 0)
		return -1;

	cls = (*env)->GetObjectClass(env, thiz);
	set_int(env, thiz, cls, "wFormatTag", le16(fmt));
	set_int(env, thiz, cls, "nChannels", le16(fmt + 2));
	set_int(env, thiz, cls, "nSamplesPerSec", (jint)le32(fmt + 4));
	set_int(env, thiz, cls, "nAvgBytesPerSec", (jint)le32(fmt + 8));
	set_int(env, thiz, cls, "nBlockAlign", le16(fmt + 12));
	set_int(env, thiz, cls, "wBitsPerSample", le16(fmt + 14));
	return 0;
}

JNIEXPORT jstring JNICALL Java_com_soldanor_util_StorageJNI_getAvailableSpaceAt(JNIEnv *env, jobject thiz,
                                                                                 jstring path)
{
	const char *p;
	struct statvfs st;
	char text[32] = "-1";
	int rc;

	if (path == 0)
		return (*env)->NewStringUTF(env, text);
	if ((p = (*env)->GetStringUTFChars(env, path, 0)) == 0)
		return 0;
	rc = statvfs(p, &st);
	(*env)->ReleaseStringUTFChars(env, path, p);
	if (rc == 0)
		snprintf(text, sizeof text, "%llu",
		         (unsigned long long)st.f_bavail * (unsigned long long)st.f_frsize);
	return (*env)->NewStringUTF(env, text);
}
