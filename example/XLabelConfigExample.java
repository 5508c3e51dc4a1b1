import com.bixolon.commonlib.BXLCommonConst;
import com.bixolon.commonlib.config.XLabelConfig;
import java.nio.charset.StandardCharsets;

/** Queues a few settings and one query, then prints the commands that a caller would send on. */
public class XLabelConfigExample {

    public static void main(String[] args) {
        // The native methods fail until this library is loaded.
        System.loadLibrary("commonlib");
        XLabelConfig config = XLabelConfig.getInstance();
        config.AddSetLabelWidth(58);
        config.AddSetDarkness(80);
        config.AddSetMargin(2, 1);
        config.AddGetModelName();
        // Darkness above 100 is refused with _BXL_RC_INVALID_PARAMETER and leaves the queue
        // unchanged.
        long rc = config.AddSetDarkness(150);
        System.out.println("AddSetDarkness(150) returns " + rc + " (_BXL_RC_INVALID_PARAMETER is "
                + BXLCommonConst._BXL_RC_INVALID_PARAMETER + ")");
        // PopAll also empties the shared buffer.
        System.out.print(new String(config.PopAll(), StandardCharsets.UTF_8));
    }
}
