// Prepares AAR dependencies for a plain-Maven Android build (no Android SDK, Debian aapt v1).
// Run as a single-file Java program:  java AarPrep.java <basedir>
//  1. extracts classes.jar (+ libs/*.jar) of every AAR in target/aar into target/classes
//  2. copies each AAR's res/ to target/aar-res/<name>/res, rewriting what aapt v1 + API-29 framework-res cannot handle
//  3. runs aapt: R.java for the app + every library package (--extra-packages), and the resource APK for Robolectric
//  4. writes com/android/tools/test_config.properties into target/test-classes
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AarPrep {
  /**
   * aapt links against this table via -I, and loadFramework dumps it; the framework system
   * property overrides the default.
   */
  static final String FRAMEWORK = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
  /**
   * extract skips resource directories whose trailing -vN qualifier is above this level; the
   * maxApi system property overrides it.
   */
  static final int MAX_API = Integer.getInteger("maxApi", 29);
  /**
   * Only loadFramework fills this, with type/name entries; fwOk reads it, so it must be loaded
   * before any rewrite.
   */
  static Set<String> known = new HashSet<>();           // "attr/lStar", "color/white", ...
  /**
   * Shared by all AARs: the first extract pass fills it from every library before any rewrite, so
   * one AAR's macros expand in another. A later AAR's macro with the same name replaces an earlier
   * one.
   */
  static Map<String, String> macros = new HashMap<>();  // macro name -> value
  /**
   * Captures a -vN number only at the end of a directory name: values-night-v8 gives 8,
   * values-night no match.
   */
  static final Pattern VQ = Pattern.compile("-v(\\d+)$");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern FW_REF = Pattern.compile("^[@?]\\+?(?:\\*)?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)$");

  // java AarPrep.java extract <deps-module-basedir>
  // java AarPrep.java aapt <app-basedir> <deps-module-basedir> <app-package> [extra-app-packages:...] [source-root]
  public static void main(String[] a) throws Exception {
    // Any first argument other than extract or classes takes the aapt path.
    long t0 = System.currentTimeMillis();
    if (a[0].equals("extract")) extract(Paths.get(a[1]).toAbsolutePath());
    else if (a[0].equals("classes")) {   // java AarPrep.java classes <aar-dir> <dest-dir>: only unpack classes (test-scope AARs)
      Path dest = Paths.get(a[2]);
      Files.createDirectories(dest);
      if (Files.isDirectory(Paths.get(a[1])))
        try (Stream<Path> s = Files.list(Paths.get(a[1]))) {
          for (Path aar : s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
            // Each test AAR unpacks beside dest under its full file name, e.g. dest
            // target/test-classes and foo.aar give target/test-aar-raw/foo.aar; only its jars
            // reach dest.
            Path raw = dest.resolveSibling("test-aar-raw").resolve(aar.getFileName().toString());
            unzip(aar, raw);
            for (Path jar : jarsOf(raw)) extractJar(jar, dest);
          }
        }
    }
    else aapt(Paths.get(a[1]).toAbsolutePath(), Paths.get(a[2]).toAbsolutePath(), a[3], a.length > 4 ? a[4] : "",
        Paths.get(a.length > 5 ? a[5] : a[1]).toAbsolutePath().normalize());
    System.out.println("AarPrep " + a[0] + ": " + (System.currentTimeMillis() - t0) + " ms");
  }

  /**
   * Each subdirectory of aar-res is one library; sorting keeps the -S order and R output the same
   * on every run. Throws if resOut is missing.
   */
  static List<Path> aarDirs(Path resOut) throws IOException {
    try (Stream<Path> s = Files.list(resOut)) { return s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
  }

  /** deps module: AAR classes -> target/classes, rewritten AAR res -> target/aar-res/NAME/res (+ raw/ with manifest and R.txt) */
  static void extract(Path base) throws Exception {
    Path target = base.resolve("target");
    Path aarDir = target.resolve("aar"), classes = target.resolve("classes"), resOut = target.resolve("aar-res");
    // Must precede every rewrite, since fwOk reads known; it stops the whole step if the framework
    // cannot be dumped.
    loadFramework();
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    // Cleared first so resources of an AAR no longer present are not passed to aapt.
    deleteTree(resOut);
    Files.createDirectories(classes);
    // First pass: unpack every AAR and gather all macros before the second pass rewrites anything.
    // All classes share one directory, so an entry found in two AARs keeps the copy from the later
    // AAR in name order.
    for (Path aar : aars) {
      // foo.aar unpacks to aar-res/foo/raw, next to the rewritten aar-res/foo/res.
      Path raw = resOut.resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")).resolve("raw");
      unzip(aar, raw);
      for (Path jar : jarsOf(raw)) extractJar(jar, classes);
      Path values = raw.resolve("res/values/values.xml");
      if (Files.exists(values)) collectMacros(parse(values));
    }
    int n = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path raw = resOut.resolve(name).resolve("raw"), res = raw.resolve("res"), out = resOut.resolve(name).resolve("res");
      // AARs without res, or whose res holds no regular file at any depth, are skipped and not
      // counted.
      if (!Files.isDirectory(res) || !hasFiles(res)) continue;
      n++;
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
        for (Path sub : ds) {
          Matcher m = VQ.matcher(sub.getFileName().toString());
          // With MAX_API 29, values-v31 is skipped while values-v21 and the unqualified
          // values-night are kept.
          if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) continue;   // e.g. values-v31, color-v31
          Path dst = out.resolve(sub.getFileName().toString());
          Files.createDirectories(dst);
          try (DirectoryStream<Path> files = Files.newDirectoryStream(sub)) {
            for (Path f : files) {
              // Every directory starting with values gets the values rules; XML elsewhere gets
              // only the attribute rules, and non-XML files are copied unchanged.
              if (f.toString().endsWith(".xml")) rewrite(f, dst.resolve(f.getFileName().toString()), sub.getFileName().toString().startsWith("values"));
              else Files.copy(f, dst.resolve(f.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
    }
    System.out.println("AarPrep extract: " + aars.size() + " AARs, " + n + " with resources");
  }

  /** app module: aapt -> R.java (app + extra packages), library R classes from R.txt, resource APK, test_config.properties */
  static void aapt(Path module, Path deps, String appPkg, String extraAppPkgs, Path base) throws Exception {
    // Library resources come from the deps module's aar-res, laid out by an earlier extract run.
    Path target = module.resolve("target"), resOut = deps.resolve("target/aar-res");
    Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
    List<Path> libs = aarDirs(resOut);
    // Emptied so R.java files for packages no longer built do not survive.
    deleteTree(gen);
    Files.createDirectories(gen);
    // --output-text-symbols makes aapt write target/R.txt, which the library R step below reads as
    // its table of IDs.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", target.toString()));
    // The app's res and lib-res come first on the command line, then each library's rewritten res
    // in name order.
    for (String r : new String[] {"src/main/res", "src/main/lib-res"})
      if (Files.isDirectory(base.resolve(r))) { cmd.add("-S"); cmd.add(base.resolve(r).toString()); }
    for (Path l : libs) if (Files.isDirectory(l.resolve("res"))) { cmd.add("-S"); cmd.add(l.resolve("res").toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    List<String> extra = new ArrayList<>();
    // Splits on colons or commas and drops blanks: a.b:c.d,e.f gives three packages, and an empty
    // string gives none and no --extra-packages flag.
    for (String p : extraAppPkgs.split("[:,]")) if (!p.isBlank()) extra.add(p);
    // AAR packages get their R classes from R.txt below, so aapt only writes R.java for the app + in-project packages
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    Files.createDirectories(target);
    // stderr merges into stdout, which is read to its end before waitFor, so aapt cannot block on
    // a full pipe.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(pr.getInputStream().readAllBytes());
    int rc = pr.waitFor();
    // The command line and output are saved even when aapt fails.
    Files.writeString(target.resolve("aapt.log"), String.join(" ", cmd) + "\n" + log);
    if (rc != 0) { System.err.println(log); throw new RuntimeException("aapt failed rc=" + rc + " (see target/aapt.log)"); }
    // library R classes: only the symbols listed in each AAR's R.txt (as AGP does); IDs from the app's R.txt
    Map<String, String> all = new HashMap<>();
    // R.txt lines have four space-separated fields, e.g. int color white 0x7f040001; for int[]
    // styleable lines the fourth field keeps the whole brace list. They are keyed by type and
    // name, and shorter lines are ignored.
    for (String l : Files.readAllLines(target.resolve("R.txt"))) { String[] f = l.split(" ", 4); if (f.length == 4) all.put(f[1] + " " + f[2], l); }
    int missing = 0, rcount = 0;
    for (Path lib : libs) {
      Path raw = lib.resolve("raw");
      String pkg = manifestPackage(raw.resolve("AndroidManifest.xml"));
      Path rtxt = raw.resolve("R.txt");
      // Skipped: no manifest package, a missing or empty R.txt, or the app's own package, whose
      // R.java aapt already wrote to the same path.
      if (pkg == null || !Files.exists(rtxt) || pkg.equals(appPkg) || Files.size(rtxt) == 0) continue;
      // TreeMap emits the nested classes in name order, e.g. anim before attr.
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String l : Files.readAllLines(rtxt)) {
        String[] f = l.split(" ", 4);
        if (f.length < 4) continue;
        String line = all.get(f[1] + " " + f[2]);
        // A symbol absent from the app table still compiles: an int gets 0, an int[] gets { }, and
        // missing counts it.
        if (line == null) { missing++; line = f[0].equals("int[]") ? f[0] + " " + f[1] + " " + f[2] + " { }" : f[0] + " " + f[1] + " " + f[2] + " 0"; }
        // Re-split from the app's line, so field type and value come from the app's table rather
        // than the library's own IDs.
        String[] g = line.split(" ", 4);
        byType.computeIfAbsent(g[1], x -> new StringBuilder())
            .append("    public static final ").append(g[0]).append(' ').append(g[2]).append(" = ").append(g[3].trim()).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> en : byType.entrySet())
        src.append("  public static final class ").append(en.getKey()).append(" {\n").append(en.getValue()).append("  }\n");
      src.append("}\n");
      // Package androidx.core is written to gen/androidx/core/R.java.
      Path rj = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(rj.getParent());
      Files.writeString(rj, src);
      rcount++;
    }
    // Robolectric: com/android/tools/test_config.properties on the test class path
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
    p.setProperty("android_resource_apk", apk.toString());
    // Set even when src/main/assets does not exist.
    p.setProperty("android_merged_assets", assets.toString());
    p.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "generated by AarPrep"); }
    System.out.println("AarPrep aapt: " + libs.size() + " libraries, " + rcount + " library R classes"
        + (missing > 0 ? ", " + missing + " R.txt symbols absent from the table (placeholders)" : ""));
  }

  /**
   * Records type/name, e.g. color/white, for each spec resource line of the android package. The
   * exit code is not read; fewer than 1000 names is what signals a failed dump.
   */
  static void loadFramework() throws Exception {
    Process pr = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+/[A-Za-z0-9_.]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
      String l;
      while ((l = r.readLine()) != null) { Matcher m = sp.matcher(l); if (m.find()) known.add(m.group(1)); }
    }
    pr.waitFor();
    if (known.size() < 1000) throw new RuntimeException("could not read framework resources from " + FRAMEWORK);
  }

  /** true if an "android:..." name or reference exists in the API-29 framework. */
  static boolean fwOk(String type, String name) { return known.contains(type + "/" + name); }

  static boolean refOk(String v) {
    if (v == null) return true;
    Matcher m = FW_REF.matcher(v.trim());
    if (!m.matches()) return true;
    String type = m.group(1) == null ? "attr" : m.group(1);
    if (v.trim().startsWith("?")) type = "attr";
    if (type.equals("id") && v.contains("+")) return true;
    return fwOk(type, m.group(2));
  }

  static String expandMacros(String v) {
    // Up to 10 passes resolve macros whose values name other macros; an unknown macro stays in
    // place.
    for (int i = 0; i < 10 && v != null && v.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(v);
      StringBuilder sb = new StringBuilder();
      // quoteReplacement keeps $ and \ in a macro value literal.
      while (m.find()) { String r = macros.get(m.group(1)); m.appendReplacement(sb, Matcher.quoteReplacement(r == null ? m.group() : r)); }
      m.appendTail(sb);
      v = sb.toString();
    }
    return v;
  }

  /**
   * Reads only direct children of the root named macro, storing trimmed text under the name
   * attribute.
   */
  static void collectMacros(Document d) {
    NodeList nl = d.getDocumentElement().getChildNodes();
    for (int i = 0; i < nl.getLength(); i++)
      if (nl.item(i) instanceof Element && ((Element) nl.item(i)).getTagName().equals("macro"))
        macros.put(((Element) nl.item(i)).getAttribute("name"), nl.item(i).getTextContent().trim());
  }

  static void rewrite(Path in, Path out, boolean values) throws Exception {
    Document d = parse(in);
    // Cleans the parsed tree in place from the root at depth 0, then the identity Transformer
    // writes it over out.
    fix(d.getDocumentElement(), values, 0);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(d), new StreamResult(os)); }
  }

  static void fix(Element e, boolean values, int depth) {
    // attributes: drop android:X unknown to the framework, expand macros, drop unknown framework references
    NamedNodeMap attrs = e.getAttributes();
    // Walks backwards because removing an attribute shifts the indexes of later ones in the live
    // map.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr at = (Attr) attrs.item(i);
      String n = at.getName();
      // substring(8) strips android:, so android:lStar stays only if attr/lStar is known.
      if (n.startsWith("android:") && !fwOk("attr", n.substring(8))) { e.removeAttributeNode(at); continue; }
      String v = expandMacros(at.getValue());
      // Macros expand first, so a macro resolving to an unknown framework reference also drops the
      // attribute.
      if (!refOk(v)) { e.removeAttributeNode(at); continue; }
      if (!values && v.startsWith("@id/")) v = "@+id/" + v.substring(4);   // aapt v1 rejects forward @id references
      // In values files, an attr element naming a framework attr loses its format attribute.
      if (values && n.equals("format") && e.getTagName().equals("attr") && e.getAttribute("name").startsWith("android:")) { e.removeAttributeNode(at); continue; }
      at.setValue(v);
    }
    Set<String> seen = new HashSet<>();
    // Children are copied first because the removals and replacements below would break a
    // getNextSibling walk.
    List<Node> kids = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) kids.add(c);
    for (Node c : kids) {
      if (c instanceof Text) {
        String v = expandMacros(c.getNodeValue());
        // A text that is an unknown framework reference removes the whole enclosing element and
        // ends its processing, e.g. an item whose text is such a reference vanishes.
        if (!refOk(v)) { e.getParentNode().removeChild(e); return; }
        c.setNodeValue(v);
        continue;
      }
      if (!(c instanceof Element)) continue;
      Element k = (Element) c;
      String tag = k.getTagName(), name = k.getAttribute("name");
      if (values) {
        // Top-level macro definitions are dropped; their references were expanded above.
        if (depth == 0 && tag.equals("macro")) { e.removeChild(k); continue; }
        if (depth == 0 && tag.equals("id")) {                                  // <id name="x"/> -> <item type="id" name="x"/>
          Element it = k.getOwnerDocument().createElement("item");
          it.setAttribute("type", "id"); it.setAttribute("name", name);
          e.replaceChild(it, k); continue;
        }
        if (depth == 0 && tag.equals("dimen") && k.getTextContent().trim().endsWith("%")) {   // aapt v1: fractions only via <item type="dimen">
          Element it = k.getOwnerDocument().createElement("item");
          it.setAttribute("type", "dimen"); it.setAttribute("name", name); it.setTextContent(k.getTextContent().trim());
          e.replaceChild(it, k); continue;
        }
        // This applies at any depth, so an unknown framework item inside a style is removed; attrs
        // directly in a declare-styleable are renamed instead.
        if ((tag.equals("attr") || tag.equals("item")) && name.startsWith("android:") && !fwOk("attr", name.substring(8))) {
          if (tag.equals("attr") && e.getTagName().equals("declare-styleable")) {
            // keep the styleable index the library code expects (Foo_android_lStar): a local attr with the same field name
            k.setAttribute("name", "android_" + name.substring(8)); k.setAttribute("format", "reference|string|color|dimension|boolean|integer|float|fraction");
            while (k.getFirstChild() != null) k.removeChild(k.getFirstChild());
            // Recording the new name makes a later attr of that name in this styleable a
            // duplicate.
            seen.add(k.getAttribute("name"));
            continue;
          }
          e.removeChild(k); continue;
        }
        // seen is local to one call, so duplicates are only checked among one declare-styleable's
        // children: a second attr named foo is removed.
        if (tag.equals("attr") && e.getTagName().equals("declare-styleable") && !seen.add(name)) { e.removeChild(k); continue; }
      }
      // depth keeps the macro, id and dimen rules to direct children of the root.
      fix(k, values, depth + 1);
    }
  }

  static Document parse(Path p) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace-unaware parsing keeps android:foo as a plain name, which the android: prefix
    // checks rely on.
    f.setNamespaceAware(false);
    return f.newDocumentBuilder().parse(p.toFile());
  }

  static String manifestPackage(Path m) throws Exception {
    if (!Files.exists(m)) return null;
    // getAttribute gives an empty string for a missing package, mapped to null like a missing
    // file.
    String p = parse(m).getDocumentElement().getAttribute("package");
    return p.isEmpty() ? null : p;
  }

  /**
   * classes.jar first, then each .jar directly under libs in listing order; an AAR with neither
   * gives an empty list.
   */
  static List<Path> jarsOf(Path raw) throws IOException {
    List<Path> l = new ArrayList<>();
    if (Files.exists(raw.resolve("classes.jar"))) l.add(raw.resolve("classes.jar"));
    Path libs = raw.resolve("libs");
    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(x -> x.toString().endsWith(".jar")).forEach(l::add); }
    return l;
  }

  static void extractJar(Path jar, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry ze; (ze = z.getNextEntry()) != null; ) {
        String n = ze.getName();
        // Skips directories, module descriptors at any level, manifest and .SF/.RSA signature
        // entries, so they do not collect in the shared output.
        if (ze.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class") || n.startsWith("META-INF/MANIFEST") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
        Path o = dest.resolve(n).normalize();
        // Entries whose normalized path leaves dest, such as ../x, are skipped.
        if (!o.startsWith(dest)) continue;
        Files.createDirectories(o.getParent());
        Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry ze; (ze = z.getNextEntry()) != null; ) {
        Path o = dest.resolve(ze.getName()).normalize();
        if (!o.startsWith(dest)) continue;
        // Directory entries only create directories; file entries replace existing files.
        if (ze.isDirectory()) { Files.createDirectories(o); continue; }
        Files.createDirectories(o.getParent());
        Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * True if a regular file exists at any depth; empty subdirectories alone give false.
   */
  static boolean hasFiles(Path d) throws IOException { try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse path order deletes children before their directories, which Files.delete needs.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
