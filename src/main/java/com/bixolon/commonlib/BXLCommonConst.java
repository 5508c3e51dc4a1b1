/*
 * Holds the integer constants shared across the library: result codes, connection states, port
 * types and log levels. The groups reuse the same small numbers, so a caller must know which group
 * a value belongs to.
 */
package com.bixolon.commonlib;

public interface BXLCommonConst {
    public static final String COMMON_LIB_VERSION = "V1.3.6";

    /**
     * Only success is zero and only the generic failure is negative. Every other failure code is
     * positive, so a test such as result < 0 catches only _BXL_RC_FAIL.
     */
    public static final int _BXL_RC_SUCCESS = 0;
    public static final int _BXL_RC_FAIL = -1;
    public static final int _BXL_RC_FAIL_WRITE_PORT = 50;
    public static final int _BXL_RC_FAIL_READ_PORT = 100;


    /**
     * _BXL_RC_DEVICE_ALREADY_CONNECTED is 1, the same value as _CONNECTION_STATE_CONNECTING,
     * _PORT_NETWORK and _LOG_LEVEL_LOW.
     */
    public static final int _BXL_RC_DEVICE_ALREADY_CONNECTED = 1;
    public static final int _BXL_RC_DEVICE_NOT_CONNECTED = 1006;
    public static final int _BXL_RC_CONNECTION_TIMEOUT = 1011;
    public static final int _BXL_RC_DEVICE_CONNECTION_FAIL = 1000;
    public static final int _BXL_RC_DEVICE_CONNECTION_LOSS = 4;
    public static final int _BXL_RC_USB_NOT_AVAILABLE = 202;
    public static final int _BXL_RC_BT_NOT_AVAILABLE = 1021;
    public static final int _BXL_RC_BT_NOT_ENABLED = 1022;

    public static final int _BXL_RC_INVALID_PARAMETER = 1004;
    public static final int _BXL_RC_NOT_SUPPORTED = 1007;
    public static final int _BXL_RC_SOCKET_ERROR = 2000;


    /**
     * These run 0 to 2 in the order a connection moves through.
     */
    public static final int _CONNECTION_STATE_NONE = 0;
    public static final int _CONNECTION_STATE_CONNECTING = 1 ;
    public static final int _CONNECTION_STATE_CONNECTED = 2;

    /**
     * Port types run from 0 to 6 with no gaps.
     */
    public static final int _PORT_BLUETOOTH = 0;
    public static final int _PORT_NETWORK = 1;
    public static final int _PORT_USB = 2;
    public static final int _PORT_BLUETOOTH_LE = 3;
    public static final int _PORT_WIFI_DIRECT = 4;
    public static final int _PORT_ETHERNET = 5;
    public static final int _PORT_WIFI = 6;

    public static final int _LOG_LEVEL_LOW = 1;
    public static final int _LOG_LEVEL_MIDDLE = 2;
    public static final int _LOG_LEVEL_HIGH = 3;

}
