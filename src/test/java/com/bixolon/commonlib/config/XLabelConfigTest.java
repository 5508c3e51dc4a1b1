package com.bixolon.commonlib.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bixolon.commonlib.BXLCommonConst;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class XLabelConfigTest {

    private final XLabelConfig config = XLabelConfig.getInstance();

    @BeforeClass
    public static void loadLibrary() {
        System.loadLibrary("commonlib");
    }

    /** The buffer is shared by the one instance, so each test starts from an empty one. */
    @Before
    public void clear() {
        config.BufferClear();
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Test
    public void queuesSettingsAndQueriesInOrderAndPopsThem() {
        assertEquals(BXLCommonConst._BXL_RC_SUCCESS, config.AddSetMargin(3, -2));
        config.AddGetModelName();
        config.AddSetPowerSave(true);
        config.AddESCEMP_Emulation((byte) -1);
        config.AddSetBTDongleName("\u00e9\ud83d\ude00");
        String expected = "SetMargin 3,-2\r\nGetModelName\r\nSetPowerSave 1\r\nESCEMP_Emulation -1\r\n"
                + "SetBTDongleName \u00e9\ud83d\ude00\r\n";
        assertEquals(expected.getBytes(StandardCharsets.UTF_8).length, config.BufferSize());
        assertEquals(expected, text(config.PopAll()));
        assertEquals(0, config.BufferSize());
    }

    @Test
    public void refusedValuesLeaveTheBufferAsItWas() {
        config.AddSetDarkness(0);
        config.AddSetDarkness(100);
        byte[] before = config.Buffer();
        assertEquals("SetDarkness 0\r\nSetDarkness 100\r\n", text(before));
        long[] refused = {
            config.AddSetDarkness(-1), config.AddSetDarkness(101),
            config.AddSetLabelWidth(0), config.AddSetLabelHeight(-1),
            config.AddSetBTDonglePincode(null), config.AddSetBTDongleName(null),
            config.PushBack(null, 0), config.PushBack(new byte[2], -1), config.PushBack(new byte[2], 3)
        };
        for (long rc : refused) {
            assertEquals(BXLCommonConst._BXL_RC_INVALID_PARAMETER, rc);
        }
        assertArrayEquals(before, config.Buffer());
    }

    @Test
    public void pushesBackPacksAndClearsRawBytes() {
        assertEquals(BXLCommonConst._BXL_RC_SUCCESS, config.PushBack(new byte[] {1, 0, 2, 9}, 3));
        assertArrayEquals(new byte[] {1, 0, 2}, config.Buffer());
        config.Pack(10, 20);
        assertEquals("Pack 10,20,3\r\n\u0001\u0000\u0002", text(config.Buffer()));
        config.BufferClear();
        assertEquals(0, config.Buffer().length);
    }

    /** A method missing from the library would throw UnsatisfiedLinkError here. */
    @Test
    public void everyNativeMethodIsImplemented() throws Exception {
        for (Method method : XLabelConfig.class.getDeclaredMethods()) {
            if (!Modifier.isNative(method.getModifiers())) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == int.class ? (Object) 1 : types[i] == byte.class ? (Object) (byte) 1
                        : types[i] == boolean.class ? (Object) true : types[i] == String.class ? "1" : new byte[1];
            }
            method.invoke(config, args);
        }
    }
}
