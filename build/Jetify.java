// Jetifier step of the Maven build (run by build/android-res.sh with jetifier-processor on the class path):
// rewrites a library jar's support-library references to androidx, as an Android build does with
// android.enableJetifier.  Usage: java -cp <jetifier> build/Jetify.java <in.jar> <out.jar>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Runs jetifier once over a single input and output jar named on the command line; an exception
 * thrown anywhere ends the run with a non-zero exit status.
 */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        // The processor is built from jetifier's default config before the arguments are read, so
        // a missing argument fails with ArrayIndexOutOfBoundsException after that step but before
        // any jar is touched.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null)
                .transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
