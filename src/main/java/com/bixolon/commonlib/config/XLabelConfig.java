/*
 * Hands out one shared instance whose methods are all native, so their work is done in code bound
 * through JNI and the Java side only declares signatures. The Add-prefixed methods take setting
 * values or nothing and return a long whose meaning is set by the native side. The other native
 * methods clear, append to, pack, read and size a byte buffer. Because every getInstance caller
 * gets the same object, any state held behind it is shared by those callers.
 */
package com.bixolon.commonlib.config;

public class XLabelConfig {

    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * reference to an object that is not fully built. The field stays null until the first call.
     */
    private static volatile XLabelConfig xLabelConfig = null;

    /**
     * A native method called before its implementation is bound by the JVM throws
     * UnsatisfiedLinkError.
     */
    public native long AddSetLeftMargin( int nMarginInMM);
    public native long AddSetLabelWidth(int nWidthInMM);
    public native long AddSetLabelHeight(int nHeightInMM);
    public native long AddSetMargin(int nHorizontalPosition, int nVerticalPosition);
    public native long AddSetMediaType(int nType);
    public native long AddGetMediaType();
    public native long AddSetPrintMode(int nMode);
    public native long AddGetPrintMode();
    public native long AddSetSpeed( int nValue);
    public native long AddGetSpeed();
    public native long AddSetDarkness( int nPercent);
    public native long AddGetDarkness();
    public native long AddSetOrientation( int nPortrait_Reverse);
    public native long AddSetOrientationMobile( int rotation);
    public native long AddGetOrientation();
    public native long AddGetOrientationMobile();
    public native long AddSetCodepage( int codepage);
    public native long AddSetInternationalChar(int character);
    public native long AddSetManualCalibration(int mediaLengthByDot, int printOffsetByDot);
    public native long AddCalibration();
    public native long AddSetMediaHandling(int nHandling);
    public native long AddSetMediaFeedOptions(int nOption);
    public native long AddSetGapSensorValue(int nValue);
    public native long AddSetTearOffPosition( int dotline);
    public native long AddPrintConfiguration();
    public native long AddGetModelName();
    public native long AddGetFirmwareVersion();
    public native long AddGetMemoryUsed(int flag);
    public native long AddResettableCountInit(byte position);
    public native long AddResetPrinter();
    public native long AddFactoryReset();
    public native long AddAdvancedSetting( int nValue);
    public native long AddBaseSetting( int nValue);
    public native long AddGetLabelWidth();
    public native long AddGetLabelHeight();
    public native long AddGetCodepage();
    public native long AddGetInternationalChar();
    public native long AddGetMediaHandling();
    public native long AddGetMediaFeedOptions();
    public native long AddGetMotorFeedingHistory();
    public native long AddGetTphEnergizingHistory();
    public native long AddGetPermanentMotorHistory();
    public native long AddGetPermanentTphHistory();
    public native long AddGetTearOffPosition();
    public native long AddGetRFIDInformation(int bank);
    public native long AddGetPrintOffset();
    public native long AddGetMargin();
    public native long AddSetPrintOffset( int offset);
    public native long AddGetPowerSave();
    public native long AddSetPowerSave(boolean enabled);
    public native long AddGetPowerSaveTime();
    public native long AddSetPowerSaveTime( int time);
    public native long AddGetPowerOff();
    public native long AddSetPowerOff(boolean power_off_enabled);
    public native long AddGetPowerOffTime();
    public native long AddSetPowerOffTime( int power_off_time);

    public native long AddESCEMP_Emulation(byte value);

    public native long AddGetBTDongleConnectMode();

    public native long AddGetBTDongleEncryption();

    public native long AddSetBTDongleConnectMode(int connectMode);

    public native long AddSetBTDongleEncryption(int encryption);

    public native long AddGetBTDonglePincode();

    public native long AddSetBTDonglePincode(String pincode);

    public native long AddGetBTDongleName();

    public native long AddSetBTDongleName(String name);

    public native long AddGetAutoCutterHistory();
    public native long AddGetPermanentAutoCutterHistory();

    public native void BufferClear();
    public native void Pack(int width, int height);
    /**
     * The byte count is passed apart from the array, so nothing on the Java side checks it against
     * bytes.length.
     */
    public native long PushBack(byte[] bytes, int bytes_size);
    public native byte[] PopAll();
    public native byte[] Buffer();
    public native int BufferSize();

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, covers two threads that both saw null. For example, A and B both pass the outer check,
     * A locks and creates, then B locks, finds the field set and returns A's instance.
     */
    public static XLabelConfig getInstance() {
        if (xLabelConfig == null) {
            synchronized (XLabelConfig.class) {
                if (xLabelConfig == null) {
                    // The class keeps the default public constructor, so code elsewhere can still
                    // create instances separate from this shared one.
                    xLabelConfig = new XLabelConfig();
                }
            }
        }
        return xLabelConfig;
    }
}
