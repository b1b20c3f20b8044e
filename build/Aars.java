/*
 * Turns a list of AAR files into plain build inputs, then generates R classes and a resources apk
 * with aapt. Each AAR is read once as a zip stream. Its jars are unpacked into the classes
 * directory, its res tree is copied into a numbered folder under aar-res, and the package name in
 * its manifest is collected. The collected packages and resource folders feed one aapt command,
 * whose relative src/main paths assume the working directory is the project root. A non-zero aapt
 * exit ends this process with the same code, so the caller sees the failure.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by the pom at generate-sources, JDK only): Maven resolves AARs but puts none on a class path.
 * This expands each AAR listed in target/aars.txt (classes.jar and libs/*.jar into target/classes, res/ for aapt),
 * then runs aapt v1 to write R for the app, its modules and every AAR package, and the resources apk
 * that Robolectric reads.
 * Usage: java build/Aars.java TARGET_DIR AAPT FRAMEWORK_RES_APK
 */
public class Aars {
    /**
     * Captures the first quoted package attribute value by matching raw text, so a manifest with
     * no readable package attribute adds no package.
     */
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // Positional arguments are the target directory, the aapt executable and the framework
        // resource apk; fewer than three throws ArrayIndexOutOfBoundsException.
        Path target = path(args[0]);
        String aapt = args[1];
        String framework = args[2];
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        Files.createDirectories(classes);
        // Starts with two fixed package names that always get R classes; each AAR manifest appends
        // one more, and duplicates are not removed.
        List<String> packages = new ArrayList<>(Arrays.asList("com.pelrirel.view", "com.sysaza.zqsignlibrary"));
        List<String> resDirs = new ArrayList<>();
        String list = new String(Files.readAllBytes(target.resolve("aars.txt")), StandardCharsets.UTF_8).trim();
        // Entries are joined by the platform path separator, so a Unix list such as a.aar:b.aar
        // gives two names; an empty or blank file gives no AARs, and aapt still runs over the
        // app's own resources.
        String[] aars = list.isEmpty() ? new String[0] : list.split(File.pathSeparator);
        for (int i = 0; i < aars.length; i++) {
            String aar = aars[i];
            // The index prefix keeps folders apart when two AARs share a file name; for example,
            // entry 2 at libs/ui-1.0.aar becomes 2-ui-1.0.
            String name = i + "-" + new File(aar).getName().replaceAll("\\.aar$", "");
            Path res = resRoot.resolve(name);
            // Clears the previous run's copy of this AAR's resources, so files removed from the
            // AAR do not linger.
            deleteTree(res);
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(path(aar)))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and any jar under libs/ are unpacked straight from the outer
                    // stream, with no temporary file.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        expandJar(zip, classes);
                    } else if (n.startsWith("res/")) {
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        // Copies only the current entry, because the zip stream reports end of
                        // data at each entry boundary; an existing file is replaced.
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(new String(readAll(zip), StandardCharsets.UTF_8));
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
            // Only AARs that actually contain resources add an -S folder.
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res").toString());
        }

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m writes R under package directories inside -J, --auto-add-overlay lets AAR folders add
        // resources the app lacks, and --extra-packages repeats R in every listed package, e.g.
        // three names joined as a:b:c. The app's src/main/res is the first -S, and aapt gives
        // earlier -S folders precedence on clashes.
        List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--extra-packages", String.join(":", packages),
                "-J", gen.toString(), "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        // Each AAR resource folder gets its own -S flag, in the order of aars.txt.
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        if (Files.isDirectory(path("src/main/assets"))) {
            cmd.add("-A");
            cmd.add("src/main/assets");
        }
        cmd.addAll(Arrays.asList("-I", framework, "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output and errors to this process's console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("aapt failed (" + rc + ")");
            System.exit(rc);
        }
    }

    private static Path path(String s) {
        return new File(s).toPath();
    }

    /** Expands the jar that the zip stream is positioned at, leaving unchanged class files as they are. */
    private static void expandJar(InputStream in, Path into) throws IOException {
        // The inner stream is never closed, because closing it would also close the outer AAR
        // stream that the caller keeps reading.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Folders and jar metadata such as manifests and signatures are skipped.
            if (e.isDirectory() || n.startsWith("META-INF/")) continue;
            Path out = into.resolve(n);
            byte[] bytes = readAll(jar);
            // A file of the same size is taken as unchanged and left untouched, which keeps its
            // modification time; the entry has already been read in full either way.
            if (Files.exists(out) && Files.size(out) == bytes.length) continue;
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until the stream or current zip entry ends, where read returns -1.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (java.util.stream.Stream<Path> walk = Files.walk(dir)) {
            // Reverse path order puts every child before its folder, so each folder is empty when
            // it is deleted; a failed delete is ignored.
            walk.sorted((a, b) -> b.compareTo(a)).forEach(f -> f.toFile().delete());
        }
    }
}
