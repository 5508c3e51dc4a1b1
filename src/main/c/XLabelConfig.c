/*
 * The native side of XLabelConfig: one buffer, used by the one shared instance, that queues printer
 * commands until the caller takes them. A command is ASCII text: its name, then a space and its
 * values separated by commas when it has any, ended by CR LF.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* The values of BXLCommonConst that these calls return. */
#define RC_SUCCESS 0
#define RC_FAIL (-1)
#define RC_INVALID_PARAMETER 1004

#define JNI(name) Java_com_bixolon_commonlib_config_XLabelConfig_##name

static char *buffer;
static size_t size;

/* Adds bytes to the end of the buffer; it only fails when memory runs out. */
static jlong append(const void *bytes, size_t n) {
    if (n == 0) return RC_SUCCESS;
    char *grown = realloc(buffer, size + n);
    if (grown == NULL) return RC_FAIL;
    memcpy(grown + size, bytes, n);
    buffer = grown;
    size += n;
    return RC_SUCCESS;
}

/* Appends one command line; args is NULL for a command without values, else n bytes of them. */
static jlong command(const char *name, const char *args, size_t n) {
    size_t length = strlen(name);
    char *line = malloc(length + n + 3);
    if (line == NULL) return RC_FAIL;
    memcpy(line, name, length);
    if (args != NULL) {
        line[length++] = ' ';
        memcpy(line + length, args, n);
        length += n;
    }
    memcpy(line + length, "\r\n", 2);
    jlong rc = append(line, length + 2);
    free(line);
    return rc;
}

/* Appends a command with one or two values in decimal; booleans arrive as 1 or 0. */
static jlong numbers(const char *name, int count, long a, long b) {
    char args[48];
    int n = snprintf(args, sizeof args, count == 1 ? "%ld" : "%ld,%ld", a, b);
    return command(name, args, n);
}

/*
 * Appends a command with one string value in standard UTF-8, which String.getBytes gives; JNI's own
 * modified form differs for U+0000 and for characters beyond the BMP.
 */
static jlong text(JNIEnv *env, const char *name, jstring value) {
    if (value == NULL) return RC_INVALID_PARAMETER;
    jclass string = (*env)->GetObjectClass(env, value);
    jmethodID getBytes = (*env)->GetMethodID(env, string, "getBytes", "(Ljava/lang/String;)[B");
    jbyteArray utf8 = (*env)->CallObjectMethod(env, value, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
    jbyte *bytes = (*env)->GetByteArrayElements(env, utf8, NULL);
    jlong rc = command(name, (const char *) bytes, (*env)->GetArrayLength(env, utf8));
    (*env)->ReleaseByteArrayElements(env, utf8, bytes, JNI_ABORT);
    return rc;
}

/* One line a method, by its shape; ok is the rule its value must meet. */
#define COMMAND0(name) \
    JNIEXPORT jlong JNICALL JNI(Add##name)(JNIEnv *env, jobject self) { return command(#name, NULL, 0); }
#define CHECKED1(name, type, ok) \
    JNIEXPORT jlong JNICALL JNI(Add##name)(JNIEnv *env, jobject self, type a) { \
        return (ok) ? numbers(#name, 1, a, 0) : RC_INVALID_PARAMETER; }
#define COMMAND1(name, type) CHECKED1(name, type, 1)
#define COMMAND2(name) \
    JNIEXPORT jlong JNICALL JNI(Add##name)(JNIEnv *env, jobject self, jint a, jint b) { return numbers(#name, 2, a, b); }
#define STRING1(name) \
    JNIEXPORT jlong JNICALL JNI(Add##name)(JNIEnv *env, jobject self, jstring a) { return text(env, #name, a); }

COMMAND1(SetLeftMargin, jint)
CHECKED1(SetLabelWidth, jint, a > 0)
CHECKED1(SetLabelHeight, jint, a > 0)
COMMAND2(SetMargin)
COMMAND1(SetMediaType, jint)
COMMAND0(GetMediaType)
COMMAND1(SetPrintMode, jint)
COMMAND0(GetPrintMode)
COMMAND1(SetSpeed, jint)
COMMAND0(GetSpeed)
CHECKED1(SetDarkness, jint, a >= 0 && a <= 100)
COMMAND0(GetDarkness)
COMMAND1(SetOrientation, jint)
COMMAND1(SetOrientationMobile, jint)
COMMAND0(GetOrientation)
COMMAND0(GetOrientationMobile)
COMMAND1(SetCodepage, jint)
COMMAND1(SetInternationalChar, jint)
COMMAND2(SetManualCalibration)
COMMAND0(Calibration)
COMMAND1(SetMediaHandling, jint)
COMMAND1(SetMediaFeedOptions, jint)
COMMAND1(SetGapSensorValue, jint)
COMMAND1(SetTearOffPosition, jint)
COMMAND0(PrintConfiguration)
COMMAND0(GetModelName)
COMMAND0(GetFirmwareVersion)
COMMAND1(GetMemoryUsed, jint)
COMMAND1(ResettableCountInit, jbyte)
COMMAND0(ResetPrinter)
COMMAND0(FactoryReset)
COMMAND1(AdvancedSetting, jint)
COMMAND1(BaseSetting, jint)
COMMAND0(GetLabelWidth)
COMMAND0(GetLabelHeight)
COMMAND0(GetCodepage)
COMMAND0(GetInternationalChar)
COMMAND0(GetMediaHandling)
COMMAND0(GetMediaFeedOptions)
COMMAND0(GetMotorFeedingHistory)
COMMAND0(GetTphEnergizingHistory)
COMMAND0(GetPermanentMotorHistory)
COMMAND0(GetPermanentTphHistory)
COMMAND0(GetTearOffPosition)
COMMAND1(GetRFIDInformation, jint)
COMMAND0(GetPrintOffset)
COMMAND0(GetMargin)
COMMAND1(SetPrintOffset, jint)
COMMAND0(GetPowerSave)
COMMAND1(SetPowerSave, jboolean)
COMMAND0(GetPowerSaveTime)
COMMAND1(SetPowerSaveTime, jint)
COMMAND0(GetPowerOff)
COMMAND1(SetPowerOff, jboolean)
COMMAND0(GetPowerOffTime)
COMMAND1(SetPowerOffTime, jint)

/* The underscore in the Java name is written _1 in the JNI symbol; the command keeps it. */
JNIEXPORT jlong JNICALL JNI(AddESCEMP_1Emulation)(JNIEnv *env, jobject self, jbyte a) {
    return numbers("ESCEMP_Emulation", 1, a, 0);
}

COMMAND0(GetBTDongleConnectMode)
COMMAND0(GetBTDongleEncryption)
COMMAND1(SetBTDongleConnectMode, jint)
COMMAND1(SetBTDongleEncryption, jint)
COMMAND0(GetBTDonglePincode)
STRING1(SetBTDonglePincode)
COMMAND0(GetBTDongleName)
STRING1(SetBTDongleName)
COMMAND0(GetAutoCutterHistory)
COMMAND0(GetPermanentAutoCutterHistory)

JNIEXPORT void JNICALL JNI(BufferClear)(JNIEnv *env, jobject self) {
    free(buffer);
    buffer = NULL;
    size = 0;
}

/* Frames what the buffer holds as one block: a Pack line with its byte count, then those bytes. */
JNIEXPORT void JNICALL JNI(Pack)(JNIEnv *env, jobject self, jint width, jint height) {
    char *held = buffer;
    size_t held_size = size;
    char args[64];
    buffer = NULL;
    size = 0;
    command("Pack", args, snprintf(args, sizeof args, "%d,%d,%zu", width, height, held_size));
    append(held, held_size);
    free(held);
}

JNIEXPORT jlong JNICALL JNI(PushBack)(JNIEnv *env, jobject self, jbyteArray array, jint n) {
    if (array == NULL || n < 0 || n > (*env)->GetArrayLength(env, array)) return RC_INVALID_PARAMETER;
    jbyte *bytes = (*env)->GetByteArrayElements(env, array, NULL);
    jlong rc = append(bytes, n);
    (*env)->ReleaseByteArrayElements(env, array, bytes, JNI_ABORT);
    return rc;
}

JNIEXPORT jbyteArray JNICALL JNI(Buffer)(JNIEnv *env, jobject self) {
    jbyteArray copy = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, copy, 0, size, (const jbyte *) buffer);
    return copy;
}

JNIEXPORT jbyteArray JNICALL JNI(PopAll)(JNIEnv *env, jobject self) {
    jbyteArray all = JNI(Buffer)(env, self);
    JNI(BufferClear)(env, self);
    return all;
}

JNIEXPORT jint JNICALL JNI(BufferSize)(JNIEnv *env, jobject self) {
    return size;
}
