/*
 * Pins resource ids to the values in the R.java files under a source root, for the resources that
 * the given res dirs still define. Each R.java is read line by line into a map from "type/field"
 * to its unsigned id. The res dirs are then scanned for resource names and for ids created with
 * @+id. Only keys found in both produce output. The map is a TreeMap, so the lines are written
 * sorted by type, then by field name.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Pins the numeric ids of the committed R.java files for aapt 1.
 * usage: java tools/PinIds.java <java source root> <out res dir> <res dir>...
 * Writes <out>/values/public.xml: a <public> line for every resource of a committed R that one of the
 * res dirs defines, and an <item type="id"> for ids that only an @+id defines. aapt 1 requires attr to be
 * the first type (0x01), where the committed R files have anim; so attr and anim keep aapt's own ids.
 */
public class PinIds {
    static final Set<String> UNPINNED = Set.of("styleable", "attr", "anim");
    static final Pattern CLASS = Pattern.compile("class (\\w+) \\{");
    static final Pattern FIELD = Pattern.compile("static int (\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+);");
    static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|attr|integer|bool|plurals|fraction|drawable|array|item|declare-styleable)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

    public static void main(String[] args) throws IOException {
        Map<String, Long> pins = new TreeMap<>();
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String type = null;
                for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
                    Matcher c = CLASS.matcher(line);
                    // The outer class R is skipped, so each field is filed under the last nested
                    // class seen, until the next class line.
                    if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                    Matcher f = FIELD.matcher(line);
                    // Long.decode reads both decimal and 0x forms, and the mask makes the value
                    // unsigned: -1 becomes 0xffffffff, so %08x later prints exactly eight digits.
                    if (f.find() && !UNPINNED.contains(type)) pins.put(type + "/" + f.group(1), Long.decode(f.group(2)) & 0xffffffffL);
                }
            }
        }
        // The key uses the R field form and the value keeps the written name: a style "Theme.App"
        // is stored as style/Theme_App mapped to "Theme.App".
        Map<String, String> defined = new HashMap<>();   // type/R-name -> resource name
        Set<String> newIds = new HashSet<>();
        for (int i = 2; i < args.length; i++) {
            Path dir = Paths.get(args[i]);
            if (!Files.isDirectory(dir)) continue;
            // Depth 2 reaches res dir, then qualifier folder, then file.
            try (Stream<Path> s = Files.walk(dir, 2)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String folder = p.getParent().getFileName().toString();
                    // Qualifiers are dropped, so "drawable-hdpi" and "values-v21" count as
                    // drawable and values.
                    String base = folder.split("-")[0];
                    String file = p.getFileName().toString();
                    if (base.equals("values")) {
                        // Earlier output is skipped so that its own item lines are not read back
                        // in as definitions.
                        if (file.equals("public.xml")) continue;
                        String text = Files.readString(p, StandardCharsets.UTF_8);
                        Matcher m = VALUE.matcher(text);
                        while (m.find()) {
                            Matcher n = NAME.matcher(m.group(2));
                            // Names with the android: prefix belong to the platform, not to this
                            // package.
                            if (!n.find() || n.group(1).startsWith("android:")) continue;
                            String t = m.group(1);
                            if (t.equals("item")) {
                                Matcher ty = TYPE.matcher(m.group(2));
                                // An item with no type attribute cannot be keyed and is ignored.
                                if (!ty.find()) continue;
                                t = ty.group(1);
                            } else if (t.endsWith("-array")) {
                                t = "array";
                            } else if (t.equals("declare-styleable")) {
                                // The styleable type is never pinned, so its names are not needed.
                                continue;
                            }
                            defined.put(t + "/" + n.group(1).replace('.', '_'), n.group(1));
                        }
                    } else {
                        // Strips the extension together with any .9 part: "btn.9.png" gives "btn"
                        // and "main.xml" gives "main".
                        String name = file.replaceAll("(\\.9)?\\.[^.]+$", "");
                        defined.put(base + "/" + name, name);
                        if (file.endsWith(".xml")) {
                            Matcher m = NEW_ID.matcher(Files.readString(p, StandardCharsets.UTF_8));
                            while (m.find()) newIds.add(m.group(1));
                        }
                    }
                }
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Long> e : pins.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            String name = defined.get(e.getKey());
            // An id that appears only as @+id in a layout is not in the defined map, so an id item
            // is written before its public line.
            if (name == null && tn[0].equals("id") && newIds.contains(tn[1])) {
                name = tn[1];
                out.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            }
            if (name == null) continue;
            out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], name, e.getValue()));
        }
        out.append("</resources>\n");
        Path target = Paths.get(args[1], "values", "public.xml");
        Files.createDirectories(target.getParent());
        Files.writeString(target, out.toString(), StandardCharsets.UTF_8);
    }
}
