/*
 * Stand-in for the native scoring library dorbelix_score_native (not available): the natives of
 * ScoringSystem, LegacyScoringSystem and AIAScoringSystem. It keeps the coach's accelerometer
 * motion and the user's samples as they are fed (index k is video time k * 1000 / rate ms), and
 * for each data window of the coach (windowSize s, moved by slidingStep s) it aligns the user's
 * motion around the same time (userLookBackward / userLookForward s) with a banded subsequence
 * DTW (band narrowRadius x window) and scores the aligned points from the angle and magnitude
 * of their motion (gravity removed) with the hybrid point scorer's parameters. Each window gives
 * a ScoringResult (0-100, begin and end in ms) to the listener.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    /* coach accelerometer, 3 values a frame */
    double *coach;
    long coachFrames;
    long skip;
    /* coach gyroscope (AIA only; not scored) */
    double *coachGyro;

    double *user;
    long userFrames;
    long userCapacity;

    int rate;
    long window;       /* frames */
    long step;         /* frames */
    long back;         /* frames */
    long forward;      /* frames */
    long radius;       /* frames */

    double steadyThreshold, steadyHighThreshold;
    double magLower, mappedLower, magUpper, mappedUpper;
    double angleLL, angleUL, angleLU, angleUU;
    double magWeight, baseScore;

    long nextWindow;   /* first frame of the next window to score */
    int coachEnded;

    jobject *results;  /* global refs of the ScoringResult objects made so far */
    long resultCount;
    long resultCapacity;

    jobject listener;
    pthread_mutex_t lock;
} Delegate;

/* ---- Java field access ------------------------------------------------------------------- */

static jfieldID pointerField(JNIEnv *env, jobject self) {
    jclass c = (*env)->FindClass(env, "com/dorbelix/scoresys/ScoringSystem");
    return (*env)->GetFieldID(env, c, "mNativeDelegatePointer", "J");
}

static Delegate *getDelegate(JNIEnv *env, jobject self) {
    return (Delegate *) (intptr_t) (*env)->GetLongField(env, self, pointerField(env, self));
}

static double floatField(JNIEnv *env, jobject o, const char *name) {
    jclass c = (*env)->GetObjectClass(env, o);
    return (*env)->GetFloatField(env, o, (*env)->GetFieldID(env, c, name, "F"));
}

static double doubleField(JNIEnv *env, jobject o, const char *name) {
    jclass c = (*env)->GetObjectClass(env, o);
    return (*env)->GetDoubleField(env, o, (*env)->GetFieldID(env, c, name, "D"));
}

static jobject objectField(JNIEnv *env, jobject o, const char *name) {
    jclass c = (*env)->GetObjectClass(env, o);
    return (*env)->GetObjectField(env, o,
            (*env)->GetFieldID(env, c, name, "Lcom/dorbelix/scoresys/parameter/Parameter;"));
}

static jobject defaultParameter(JNIEnv *env, const char *cls) {
    char sig[160];
    jclass c = (*env)->FindClass(env, cls);
    snprintf(sig, sizeof sig, "()L%s;", cls);
    return (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "getDefault", sig));
}

static void readDataWindow(JNIEnv *env, Delegate *d, jobject p) {
    d->window = lround(floatField(env, p, "windowSize") * d->rate);
    d->step = lround(floatField(env, p, "slidingStep") * d->rate);
    d->back = lround(floatField(env, p, "userLookBackward") * d->rate);
    d->forward = lround(floatField(env, p, "userLookForward") * d->rate);
    if (d->window < 1) d->window = 1;
    if (d->step < 1) d->step = 1;
}

static void readDtwAndScorer(JNIEnv *env, Delegate *d, jobject dtw, jobject scorer) {
    d->radius = lround(floatField(env, dtw, "narrowRadius") * d->window);
    d->steadyThreshold = floatField(env, scorer, "steadyThreshold");
    d->steadyHighThreshold = floatField(env, scorer, "steadyHighThreshold");
    d->magLower = floatField(env, scorer, "magLower");
    d->mappedLower = floatField(env, scorer, "mappedLower");
    d->magUpper = floatField(env, scorer, "magUpper");
    d->mappedUpper = floatField(env, scorer, "mappedUpper");
    d->angleLL = doubleField(env, scorer, "angleLL");
    d->angleUL = doubleField(env, scorer, "angleUL");
    d->angleLU = doubleField(env, scorer, "angleLU");
    d->angleUU = doubleField(env, scorer, "angleUU");
    d->magWeight = floatField(env, scorer, "magWeight");
    d->baseScore = floatField(env, scorer, "baseScore");
}

static double *copyArray(JNIEnv *env, jdoubleArray a, long *length) {
    jsize n = a == NULL ? 0 : (*env)->GetArrayLength(env, a);
    double *out = malloc(sizeof(double) * (n > 0 ? n : 1));
    if (n > 0) (*env)->GetDoubleArrayRegion(env, a, 0, n, out);
    if (length) *length = n;
    return out;
}

static Delegate *newDelegate(JNIEnv *env, jobject self) {
    Delegate *d = calloc(1, sizeof(Delegate));
    pthread_mutexattr_t attr;
    pthread_mutexattr_init(&attr);
    pthread_mutexattr_settype(&attr, PTHREAD_MUTEX_RECURSIVE);
    pthread_mutex_init(&d->lock, &attr);
    (*env)->SetLongField(env, self, pointerField(env, self), (jlong) (intptr_t) d);
    return d;
}

static void clearResults(JNIEnv *env, Delegate *d) {
    for (long i = 0; i < d->resultCount; i++) (*env)->DeleteGlobalRef(env, d->results[i]);
    d->resultCount = 0;
}

/* ---- scoring ----------------------------------------------------------------------------- */

/* motion of frame i of a series: the sample less the mean of the frames around it (gravity) */
static void motion(const double *series, long frames, long i, long half, double out[3]) {
    long from = i - half < 0 ? 0 : i - half, to = i + half >= frames ? frames - 1 : i + half;
    double mean[3] = {0, 0, 0};
    for (long k = from; k <= to; k++)
        for (int a = 0; a < 3; a++) mean[a] += series[k * 3 + a];
    for (int a = 0; a < 3; a++) out[a] = series[i * 3 + a] - mean[a] / (double) (to - from + 1);
}

static double norm(const double v[3]) {
    return sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
}

static double ramp(double x, double lower, double upper) {
    /* 1 at or below lower, 0 at or above upper, linear between */
    if (x <= lower) return 1;
    if (x >= upper) return 0;
    return (upper - x) / (upper - lower);
}

/* 0..1: how well the user's motion u matches the coach's motion c at one point */
static double pointScore(const Delegate *d, const double c[3], const double u[3]) {
    double mc = norm(c), mu = norm(u);
    if (mc < d->steadyThreshold) {
        /* coach holds still: the user should too */
        return ramp(mu, d->steadyThreshold, d->steadyHighThreshold * 2);
    }
    if (mu < d->steadyThreshold) return 0;
    double cosine = (c[0] * u[0] + c[1] * u[1] + c[2] * u[2]) / (mc * mu);
    if (cosine > 1) cosine = 1;
    if (cosine < -1) cosine = -1;
    double angle = acos(cosine);
    /* strong coach motion is judged by the strict angle bounds, weak motion by the lenient ones */
    double t = mc <= d->magLower ? d->mappedLower : mc >= d->magUpper ? d->mappedUpper
            : d->mappedLower + (mc - d->magLower) / (d->magUpper - d->magLower) * (d->mappedUpper - d->mappedLower);
    double lower = d->angleLU + (d->angleLL - d->angleLU) * t;
    double upper = d->angleUU + (d->angleUL - d->angleUU) * t;
    double angleScore = ramp(angle, lower, upper);
    double magScore = mc < mu ? mc / mu : mu / mc;
    return (1 - d->magWeight) * angleScore + d->magWeight * magScore;
}

/* score 0..100 of the coach window [begin, begin + window) against the user around it */
static int scoreWindow(const Delegate *d, long begin) {
    long W = d->window;
    long uFrom = begin - d->back < 0 ? 0 : begin - d->back;
    long uTo = begin + W + d->forward > d->userFrames ? d->userFrames : begin + W + d->forward;
    long L = uTo - uFrom;
    long half = d->rate / 2;
    if (L <= 0) return 0;
    double (*cm)[3] = malloc(sizeof(double[3]) * W), (*um)[3] = malloc(sizeof(double[3]) * L);
    for (long i = 0; i < W; i++) motion(d->coach, d->coachFrames, begin + i, half, cm[i]);
    for (long j = 0; j < L; j++) motion(d->user, d->userFrames, uFrom + j, half, um[j]);

    /* subsequence DTW: the window may start anywhere in the user's range, within the band */
    double *cost = malloc(sizeof(double) * W * L), *acc = malloc(sizeof(double) * W * L);
    long *len = malloc(sizeof(long) * W * L);
    long diagonal = begin - uFrom;
    for (long i = 0; i < W; i++) {
        for (long j = 0; j < L; j++) {
            long k = i * L + j;
            if (labs(j - i - diagonal) > d->radius) {
                acc[k] = INFINITY;
                continue;
            }
            cost[k] = 1 - pointScore(d, cm[i], um[j]);
            double best = 0;
            long bestLen = 0;
            if (i > 0) {
                /* diagonal, up, left */
                best = INFINITY;
                if (j > 0 && acc[k - L - 1] < best) best = acc[k - L - 1], bestLen = len[k - L - 1];
                if (acc[k - L] < best) best = acc[k - L], bestLen = len[k - L];
                if (j > 0 && acc[k - 1] < best) best = acc[k - 1], bestLen = len[k - 1];
            }
            acc[k] = best + cost[k];
            len[k] = bestLen + 1;
        }
    }
    double bestMean = 1;
    for (long j = 0; j < L; j++) {
        long k = (W - 1) * L + j;
        if (isfinite(acc[k]) && acc[k] / len[k] < bestMean) bestMean = acc[k] / len[k];
    }
    free(cm); free(um); free(cost); free(acc); free(len);
    double similarity = (1 - bestMean) / d->baseScore;
    if (similarity > 1) similarity = 1;
    if (similarity < 0) similarity = 0;
    return (int) lround(similarity * 100);
}

static long framesToMs(const Delegate *d, long frames) {
    return frames * 1000 / d->rate;
}

static void report(JNIEnv *env, Delegate *d, int score, long begin, long end) {
    jclass c = (*env)->FindClass(env, "com/dorbelix/scoresys/ScoringSystem$ScoringResult");
    jobject result = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(IJJ)V"),
            score, (jlong) framesToMs(d, begin), (jlong) framesToMs(d, end));
    if (d->resultCount == d->resultCapacity) {
        d->resultCapacity = d->resultCapacity ? d->resultCapacity * 2 : 64;
        d->results = realloc(d->results, sizeof(jobject) * d->resultCapacity);
    }
    d->results[d->resultCount++] = (*env)->NewGlobalRef(env, result);
    if (d->listener != NULL) {
        jclass l = (*env)->GetObjectClass(env, d->listener);
        (*env)->CallVoidMethod(env, d->listener, (*env)->GetMethodID(env, l, "onScoringResultUpdated",
                "(Lcom/dorbelix/scoresys/ScoringSystem$ScoringResult;)V"), result);
    }
    (*env)->DeleteLocalRef(env, result);
}

/* score every window whose user data is complete; report the coach's end once past it */
static void scoreReadyWindows(JNIEnv *env, Delegate *d) {
    while (!d->coachEnded && !(*env)->ExceptionCheck(env)) {
        long begin = d->nextWindow, end = begin + d->window;
        if (end > d->coachFrames) {
            if (d->userFrames < d->coachFrames) return;
            d->coachEnded = 1;
            if (d->listener != NULL) {
                jclass l = (*env)->GetObjectClass(env, d->listener);
                (*env)->CallVoidMethod(env, d->listener,
                        (*env)->GetMethodID(env, l, "onCoachDataEnded", "(J)V"),
                        (jlong) framesToMs(d, d->coachFrames));
            }
            return;
        }
        long needed = end + d->forward > d->coachFrames ? d->coachFrames : end + d->forward;
        if (d->userFrames < needed) return;
        report(env, d, scoreWindow(d, begin), begin, end);
        d->nextWindow += d->step;
    }
}

/* ---- natives ----------------------------------------------------------------------------- */

JNIEXPORT void JNICALL Java_com_dorbelix_scoresys_LegacyScoringSystem_initDelegate(
        JNIEnv *env, jobject self, jdoubleArray coach, jint skip, jobject parameter) {
    Delegate *d = newDelegate(env, self);
    long n;
    d->coach = copyArray(env, coach, &n);
    d->coachFrames = n / 3;
    d->skip = skip < 0 ? 0 : skip;
    d->nextWindow = d->skip;
    jclass pc = (*env)->GetObjectClass(env, parameter);
    d->rate = (*env)->GetIntField(env, parameter, (*env)->GetFieldID(env, pc, "samplingRate", "I"));
    readDataWindow(env, d, objectField(env, parameter, "dataWindowParameter"));
    readDtwAndScorer(env, d, objectField(env, parameter, "dtwParameter"),
            objectField(env, parameter, "hybridPointScorerParameter"));
}

JNIEXPORT void JNICALL Java_com_dorbelix_scoresys_AIAScoringSystem_initDelegate(
        JNIEnv *env, jobject self, jdoubleArray accelerometer, jdoubleArray gyroscope,
        jint samplingRate, jobject dataWindow) {
    Delegate *d = newDelegate(env, self);
    long n;
    d->coach = copyArray(env, accelerometer, &n);
    d->coachFrames = n / 3;
    d->coachGyro = copyArray(env, gyroscope, NULL);
    d->rate = samplingRate > 0 ? samplingRate : 25;
    readDataWindow(env, d, dataWindow);
    readDtwAndScorer(env, d, defaultParameter(env, "com/dorbelix/scoresys/parameter/DTWParameter"),
            defaultParameter(env, "com/dorbelix/scoresys/parameter/HybridPointScorerParameter"));
}

JNIEXPORT void JNICALL Java_com_dorbelix_scoresys_ScoringSystem_feed6Impl(
        JNIEnv *env, jobject self, jdoubleArray accelerometer, jdoubleArray gyroscope) {
    Delegate *d = getDelegate(env, self);
    if (d == NULL) return;
    pthread_mutex_lock(&d->lock);
    if (d->userFrames == d->userCapacity) {
        d->userCapacity = d->userCapacity ? d->userCapacity * 2 : 1024;
        d->user = realloc(d->user, sizeof(double) * 3 * d->userCapacity);
    }
    (*env)->GetDoubleArrayRegion(env, accelerometer, 0, 3, d->user + d->userFrames * 3);
    d->userFrames++;
    scoreReadyWindows(env, d);
    pthread_mutex_unlock(&d->lock);
}

JNIEXPORT void JNICALL Java_com_dorbelix_scoresys_ScoringSystem_resetDelegate(JNIEnv *env, jobject self) {
    Delegate *d = getDelegate(env, self);
    if (d == NULL) return;
    pthread_mutex_lock(&d->lock);
    d->userFrames = 0;
    d->nextWindow = d->skip;
    d->coachEnded = 0;
    clearResults(env, d);
    pthread_mutex_unlock(&d->lock);
}

JNIEXPORT void JNICALL Java_com_dorbelix_scoresys_ScoringSystem_release(JNIEnv *env, jobject self) {
    Delegate *d = getDelegate(env, self);
    if (d == NULL) return;
    (*env)->SetLongField(env, self, pointerField(env, self), 0);
    pthread_mutex_lock(&d->lock);
    clearResults(env, d);
    if (d->listener != NULL) (*env)->DeleteGlobalRef(env, d->listener);
    free(d->results); free(d->coach); free(d->coachGyro); free(d->user);
    pthread_mutex_unlock(&d->lock);
    pthread_mutex_destroy(&d->lock);
    free(d);
}

JNIEXPORT void JNICALL Java_com_dorbelix_scoresys_ScoringSystem_stopFeeding(JNIEnv *env, jobject self) {
    Delegate *d = getDelegate(env, self);
    if (d == NULL) return;
    pthread_mutex_lock(&d->lock);
    if (d->listener != NULL) {
        jclass l = (*env)->GetObjectClass(env, d->listener);
        (*env)->CallVoidMethod(env, d->listener, (*env)->GetMethodID(env, l, "onFeedingStopped", "()V"));
    }
    pthread_mutex_unlock(&d->lock);
}

JNIEXPORT jobjectArray JNICALL Java_com_dorbelix_scoresys_ScoringSystem_getScoringResults(JNIEnv *env, jobject self) {
    Delegate *d = getDelegate(env, self);
    jclass c = (*env)->FindClass(env, "com/dorbelix/scoresys/ScoringSystem$ScoringResult");
    if (d == NULL) return (*env)->NewObjectArray(env, 0, c, NULL);
    pthread_mutex_lock(&d->lock);
    jobjectArray out = (*env)->NewObjectArray(env, (jsize) d->resultCount, c, NULL);
    for (long i = 0; i < d->resultCount; i++) (*env)->SetObjectArrayElement(env, out, (jsize) i, d->results[i]);
    pthread_mutex_unlock(&d->lock);
    return out;
}

JNIEXPORT void JNICALL Java_com_dorbelix_scoresys_ScoringSystem_setScoringSystemListener(
        JNIEnv *env, jobject self, jobject listener) {
    Delegate *d = getDelegate(env, self);
    if (d == NULL) return;
    pthread_mutex_lock(&d->lock);
    if (d->listener != NULL) (*env)->DeleteGlobalRef(env, d->listener);
    d->listener = listener == NULL ? NULL : (*env)->NewGlobalRef(env, listener);
    pthread_mutex_unlock(&d->lock);
}
