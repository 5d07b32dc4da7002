import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * R classes for project packages that have no committed R.java: each nested class extends the app R's.
 * usage: java tools/RStubs.java <generated source dir> <app package> <package>...
 */
public class RStubs {
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[0]);
        String app = args[1];
        String r = Files.readString(dir.resolve(app.replace('.', '/') + "/R.java"), StandardCharsets.UTF_8);
        StringBuilder body = new StringBuilder();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (m.find()) {
            body.append(String.format("    public static final class %1$s extends %2$s.R.%1$s { private %1$s() { } }%n", m.group(1), app));
        }
        for (int i = 2; i < args.length; i++) {
            Path out = dir.resolve(args[i].replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, "package " + args[i] + ";\n\npublic final class R {\n    private R() { }\n" + body + "}\n", StandardCharsets.UTF_8);
        }
    }
}
