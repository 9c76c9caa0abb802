import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/** Rewrites android.support AARs to AndroidX (args: in out [in out ...]); run by the build before the AARs are unpacked. */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        // Arguments are read as input/output pairs. An odd last argument has no output and is
        // skipped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            File out = new File(args[i + 1]);
            // Creates the output's directory before the transform writes into it.
            out.getParentFile().mkdirs();
            processor.transform2(Set.of(new FileMapping(new File(args[i]), out)), true, true);
        }
    }
}
