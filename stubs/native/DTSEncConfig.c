/*
 * Stand-in for the encoder's configuration engine, the native library DTSEncConfig that
 * com.soldanor.encoder.settings.DTSEncConfigJNI loads (libDTSEncConfig.so). The real engine
 * cannot be had; this one keeps the five current settings (destination format, stream type,
 * sample rate in Hz, channel layout, bit rate in kbps with 0 = "No Core") and the 7.x layout
 * filter, and answers every query with exactly one synchronous callback on the calling object.
 *
 * The legal lists are plain tables below; they use only the symbolic values that Constants.java
 * defines. The choices the Java code leaves free are made here:
 *   - destinations 1..5 for both suites;
 *   - stream types 1..5 for the surround suite (57), 1..6 for the master suite (58);
 *   - channel layouts 1..3 (the LBR ones) under EXPRESS, 4..31 otherwise; a non-zero 7.x filter
 *     mask hides 25..30 and keeps 24 (7.0) and 31 (7.1);
 *   - sample rates 44100, 48000, 96000, 192000;
 *   - bit rates: 0 (No Core) only for DECE + MASTER_AUDIO, EXPRESS placeholders, 754..1509 else.
 * A setter takes its value only if it is in the current list for its category (so MIN_VALUE and
 * unlisted values leave the state alone); afterwards every later category is re-checked in the
 * order dest, stream, layout, rate, bit rate: a value still listed is kept, a layout may move to
 * its twin, anything else goes to that category's default.
 */
#include <jni.h>
#include <limits.h>
#include <pthread.h>

#define N(a) ((int)(sizeof(a) / sizeof((a)[0])))
#define ANY 0
#define MAXV 32

enum { DEST, STREAM, LAYOUT, RATE, BITRATE, NCAT };   /* also the cascade order */

typedef struct { int n; int v[MAXV]; } List;

/* A row applies when both keys match (ANY matches everything); the first matching row wins. */
typedef struct { int key1; int key2; const int *v; int n; } Row;

#define ROW(k1, k2, a) { k1, k2, a, N(a) }

enum { SURROUND = 57, MASTER = 58 };

static const int DESTS[]        = { 1, 2, 3, 4, 5 };
static const int STREAMS_SAS[]  = { 1, 2, 3, 4, 5 };
static const int STREAMS_MAS[]  = { 1, 2, 3, 4, 5, 6 };
static const int LAYOUTS_LBR[]  = { 1, 2, 3 };
static const int LAYOUTS_PA[]   = { 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                                    20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31 };
static const int RATES[]        = { 44100, 48000, 96000, 192000 };
static const int BR_NO_CORE[]   = { 0, 754, 768, 960, 1509 };
static const int BR_LBR[]       = { 96, 128, 192, 256, 384, 512 };
static const int BR_CORE[]      = { 754, 768, 960, 1509 };

/* Keys: destination lists by suite, stream lists by suite, layout lists by stream type,
   rate list for all, bit-rate lists by (destination, stream type). */
static const Row DEST_ROWS[]    = { ROW(ANY, ANY, DESTS) };
static const Row STREAM_ROWS[]  = { ROW(MASTER, ANY, STREAMS_MAS), ROW(ANY, ANY, STREAMS_SAS) };
static const Row LAYOUT_ROWS[]  = { ROW(1, ANY, LAYOUTS_LBR), ROW(ANY, ANY, LAYOUTS_PA) };
static const Row RATE_ROWS[]    = { ROW(ANY, ANY, RATES) };
static const Row BITRATE_ROWS[] = { ROW(5, 6, BR_NO_CORE), ROW(ANY, 1, BR_LBR),
                                    ROW(ANY, ANY, BR_CORE) };

/* Layouts hidden while the 7.x filter mask is non-zero. */
static const int FILTERED_7X[]  = { 25, 26, 27, 28, 29, 30 };

/* Where an unlisted layout goes first: the SA/PA twins, and the hidden 7.1 variants to 31. */
static const int LAYOUT_MOVES[][2] = { { 4, 1 }, { 7, 2 }, { 19, 3 }, { 1, 4 }, { 2, 7 }, { 3, 19 },
                                       { 25, 31 }, { 26, 31 }, { 27, 31 }, { 28, 31 }, { 29, 31 },
                                       { 30, 31 } };

/* Defaults: the first listed preference, else the last list element (the top of the reversed
   boxes). */
static const int PREF_DEST[]    = { 1 };
static const int PREF_LAYOUT[]  = { 19, 3 };
static const int PREF_RATE[]    = { 48000 };
static const struct { const int *v; int n; } PREFS[NCAT] = {
	{ PREF_DEST, N(PREF_DEST) }, { 0, 0 }, { PREF_LAYOUT, N(PREF_LAYOUT) },
	{ PREF_RATE, N(PREF_RATE) }, { 0, 0 }
};

static struct {
	int suite;
	int mask;
	int cur[NCAT];
} state = { SURROUND, 0, { INT_MIN, INT_MIN, INT_MIN, INT_MIN, INT_MIN } };

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static int contains(const int *v, int n, int x)
{
	int i;
	for (i = 0; i < n; i++)
		if (v[i] == x)
			return 1;
	return 0;
}

static const Row *match(const Row *rows, int nrows, int key1, int key2)
{
	int i;
	for (i = 0; i < nrows; i++)
		if ((rows[i].key1 == ANY || rows[i].key1 == key1) &&
		    (rows[i].key2 == ANY || rows[i].key2 == key2))
			return &rows[i];
	return &rows[nrows - 1];
}

/* The list for one category, from the current state. Caller holds the lock. */
static void legal(int cat, List *out)
{
	const Row *row = 0;
	int i;

	switch (cat) {
	case DEST:    row = match(DEST_ROWS, N(DEST_ROWS), state.suite, ANY); break;
	case STREAM:  row = match(STREAM_ROWS, N(STREAM_ROWS), state.suite, ANY); break;
	case LAYOUT:  row = match(LAYOUT_ROWS, N(LAYOUT_ROWS), state.cur[STREAM], ANY); break;
	case RATE:    row = match(RATE_ROWS, N(RATE_ROWS), ANY, ANY); break;
	case BITRATE: row = match(BITRATE_ROWS, N(BITRATE_ROWS), state.cur[DEST], state.cur[STREAM]); break;
	}
	out->n = 0;
	for (i = 0; i < row->n; i++)
		if (!(cat == LAYOUT && state.mask != 0 && contains(FILTERED_7X, N(FILTERED_7X), row->v[i])))
			out->v[out->n++] = row->v[i];
}

/* Brings every category from 'from' on back into its list. Caller holds the lock. */
static void revalidate(int from)
{
	List l;
	int cat, i, x;

	for (cat = from; cat < NCAT; cat++) {
		legal(cat, &l);
		x = state.cur[cat];
		if (contains(l.v, l.n, x))
			continue;
		if (cat == LAYOUT)
			for (i = 0; i < N(LAYOUT_MOVES); i++)
				if (LAYOUT_MOVES[i][0] == x && contains(l.v, l.n, LAYOUT_MOVES[i][1])) {
					state.cur[cat] = LAYOUT_MOVES[i][1];
					break;
				}
		if (state.cur[cat] != x)
			continue;
		state.cur[cat] = l.v[l.n - 1];
		for (i = 0; i < PREFS[cat].n; i++)
			if (contains(l.v, l.n, PREFS[cat].v[i])) {
				state.cur[cat] = PREFS[cat].v[i];
				break;
			}
	}
}

static void reset(void)
{
	int cat;
	for (cat = 0; cat < NCAT; cat++)
		state.cur[cat] = INT_MIN;
	revalidate(0);
}

static void set_value(int cat, int v)
{
	List l;

	pthread_mutex_lock(&lock);
	legal(cat, &l);
	if (contains(l.v, l.n, v)) {
		state.cur[cat] = v;
		revalidate(cat + 1);
	}
	pthread_mutex_unlock(&lock);
}

/* Calls thiz.name(int) with the env of the current native call. */
static void call_back(JNIEnv *env, jobject thiz, const char *name, jint v)
{
	jclass cls = (*env)->GetObjectClass(env, thiz);
	jmethodID m = (*env)->GetMethodID(env, cls, name, "(I)V");
	if (m != 0)
		(*env)->CallVoidMethod(env, thiz, m, v);
}

static void report_count(JNIEnv *env, jobject thiz, int cat, const char *name)
{
	List l;

	pthread_mutex_lock(&lock);
	legal(cat, &l);
	pthread_mutex_unlock(&lock);
	call_back(env, thiz, name, l.n);
}

static void report_value(JNIEnv *env, jobject thiz, int cat, jint index, const char *name)
{
	List l;

	pthread_mutex_lock(&lock);
	legal(cat, &l);
	pthread_mutex_unlock(&lock);
	if (index >= 0 && index < l.n)
		call_back(env, thiz, name, l.v[index]);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	pthread_mutex_lock(&lock);
	reset();
	pthread_mutex_unlock(&lock);
	return JNI_VERSION_1_6;
}

#define JNIFN(name) JNIEXPORT void JNICALL Java_com_soldanor_encoder_settings_DTSEncConfigJNI_##name

JNIFN(filterChLayout_17x)(JNIEnv *env, jobject thiz, jint mask)
{
	pthread_mutex_lock(&lock);
	state.mask = mask;
	revalidate(LAYOUT);
	pthread_mutex_unlock(&lock);
}

JNIFN(initEncConfig)(JNIEnv *env, jobject thiz, jint suite)
{
	pthread_mutex_lock(&lock);
	state.suite = suite == MASTER ? MASTER : SURROUND;
	reset();
	pthread_mutex_unlock(&lock);
}

JNIFN(getEncConfig)(JNIEnv *env, jobject thiz)
{
	int cur[NCAT], cat;
	jclass cls;
	jmethodID m;

	pthread_mutex_lock(&lock);
	for (cat = 0; cat < NCAT; cat++)
		cur[cat] = state.cur[cat];
	pthread_mutex_unlock(&lock);

	cls = (*env)->GetObjectClass(env, thiz);
	m = (*env)->GetMethodID(env, cls, "setEncConfig", "(IIIII)V");
	if (m != 0)
		(*env)->CallVoidMethod(env, thiz, m, cur[DEST], cur[STREAM], cur[RATE], cur[LAYOUT],
		                       cur[BITRATE]);
}

JNIFN(getDestFormatCnt)(JNIEnv *env, jobject thiz) { report_count(env, thiz, DEST, "setDestFormatCnt"); }
JNIFN(getStreamTypeCnt)(JNIEnv *env, jobject thiz) { report_count(env, thiz, STREAM, "setStreamTypeCnt"); }
JNIFN(getSampleRateCnt)(JNIEnv *env, jobject thiz) { report_count(env, thiz, RATE, "setSampleRateCnt"); }
JNIFN(getChLayoutCnt)(JNIEnv *env, jobject thiz)   { report_count(env, thiz, LAYOUT, "setChLayoutCnt"); }
JNIFN(getBitRateCnt)(JNIEnv *env, jobject thiz)    { report_count(env, thiz, BITRATE, "setBitRateCnt"); }

JNIFN(getDestFormatValue)(JNIEnv *env, jobject thiz, jint i) { report_value(env, thiz, DEST, i, "setDestFormatValue"); }
JNIFN(getStreamTypeValue)(JNIEnv *env, jobject thiz, jint i) { report_value(env, thiz, STREAM, i, "setStreamTypeValue"); }
JNIFN(getSampleRateValue)(JNIEnv *env, jobject thiz, jint i) { report_value(env, thiz, RATE, i, "setSampleRateValue"); }
JNIFN(getChLayoutValue)(JNIEnv *env, jobject thiz, jint i)   { report_value(env, thiz, LAYOUT, i, "setChLayoutValue"); }
JNIFN(getBitRateValue)(JNIEnv *env, jobject thiz, jint i)    { report_value(env, thiz, BITRATE, i, "setBitRateValue"); }

JNIFN(setEncConfigDestFormat)(JNIEnv *env, jobject thiz, jint v) { set_value(DEST, v); }
JNIFN(setEncConfigStreamType)(JNIEnv *env, jobject thiz, jint v) { set_value(STREAM, v); }
JNIFN(setEncConfigSampleRate)(JNIEnv *env, jobject thiz, jint v) { set_value(RATE, v); }
JNIFN(setEncConfigChLayout)(JNIEnv *env, jobject thiz, jint v)   { set_value(LAYOUT, v); }
JNIFN(setEncConfigBitRate)(JNIEnv *env, jobject thiz, jint v)    { set_value(BITRATE, v); }
