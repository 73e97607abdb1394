import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android part of the Maven build, run by maven-antrun-plugin in generate-sources from the project
 * root as `java tools/AndroidRes.java <app.package>` (JDK single-file program, no dependencies),
 * after maven-dependency-plugin wrote target/aar/{main,test}.txt (path-separated .aar files, in
 * the pom's declaration order, which tools/aar-closure.py makes dependents-first).
 *  1. unpack every AAR once into target/aar/NAME/ and rewrite its res/ into what Debian's aapt v1
 *     (linking against Android 10's framework-res.apk) accepts;
 *  2. extract its classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes);
 *  3. run aapt: R.java for the app package and every AAR package (--extra-packages) into
 *     target/src-main (compiled by kotlinc and javac), target/resources.ap_;
 *  4. write Robolectric's com/android/tools/test_config.properties into target/test-classes.
 */
public class AndroidRes {
  static final Path B = Paths.get("target").toAbsolutePath();
  static final String FW = "/usr/share/android-framework-res/framework-res.apk";

  static Set<String> frameworkAttrs = new HashSet<>();
  static int frameworkApi;

  public static void main(String[] args) throws Exception {
    String appPackage = args[0];
    // What the framework-res.apk that aapt links against knows (Debian 12: Android 10, API 29).
    Matcher fa = Pattern.compile("android:attr/(\\w+)").matcher(run("aapt", "dump", "resources", FW));
    while (fa.find()) frameworkAttrs.add(fa.group(1));
    Matcher api = Pattern.compile("versionCode='(\\d+)'").matcher(run("aapt", "dump", "badging", FW));
    frameworkApi = api.find() ? Integer.parseInt(api.group(1)) : 29;
    List<String> main = list("main.txt"), test = list("test.txt");
    // More packages that read the app's R (args after the first: the project's other modules, stand-ins)
    TreeSet<String> packages = new TreeSet<>(Arrays.asList(args).subList(1, args.length));
    // (no --no-crunch: it would also skip compiling the AARs' .9.png files, about the same time)
    List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-I", FW, "-M", abs("src/main/AndroidManifest.xml"), "-S", abs("src/main/res")));
    // Dependents come before their dependencies in main.txt; aapt lets the first -S that defines
    // a resource win, so precedence is as in an Android build (the app's own res/ first of all).
    for (String aar : main) {
      Path d = unpack(aar, B.resolve("classes"));
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(d.resolve("AndroidManifest.xml")));
      // An R class only for libraries that have resources (an empty R.txt = code reads no R).
      if (m.find() && !m.group(1).equals(appPackage) && Files.exists(d.resolve("R.txt")) && Files.size(d.resolve("R.txt")) > 0)
        packages.add(m.group(1));
      if (Files.isDirectory(d.resolve("res"))) { aapt.add("-S"); aapt.add(d.resolve("res").toString()); }
    }
    for (String aar : test) if (!main.contains(aar)) unpack(aar, B.resolve("test-classes"));
    // aapt v1 rejects a forward reference (@id/x before the @+id/x that defines it, common in
    // ConstraintLayout) and collects no @+id/ from res/xml (nav graphs): declaring every @+id/ of
    // the app and the AARs as <item type="id"> in one more overlay fixes both.
    aapt.addAll(List.of("-S", declareIds(aapt).toString()));
    if (Files.isDirectory(Paths.get("src/main/assets"))) { aapt.add("-A"); aapt.add(abs("src/main/assets")); }
    aapt.addAll(List.of("--extra-packages", String.join(":", packages),
        "-J", B.resolve("src-main").toString(), "-F", B.resolve("resources.ap_").toString()));
    Files.createDirectories(B.resolve("src-main"));
    System.out.println(String.join(" ", aapt));
    Process p = new ProcessBuilder(aapt).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", aapt));

    Path cfg = B.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_resource_apk=" + B.resolve("resources.ap_") + "\n"
        + "android_merged_manifest=" + abs("src/main/AndroidManifest.xml") + "\n"
        + "android_merged_assets=" + abs("src/main/assets") + "\n"
        + "android_custom_package=" + appPackage + "\n");
  }

  static Path declareIds(List<String> aaptArgs) throws IOException {
    TreeSet<String> ids = new TreeSet<>();
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    for (int i = 0; i < aaptArgs.size(); i++) {
      if (!aaptArgs.get(i).equals("-S")) continue;
      try (Stream<Path> s = Files.walk(Paths.get(aaptArgs.get(i + 1)))) {
        for (Path x : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = plusId.matcher(read(x));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    Path f = B.resolve("aar/_ids/res/values/ids.xml");
    Files.createDirectories(f.getParent());
    Files.writeString(f, ids.stream().map(n -> "  <item type=\"id\" name=\"" + n + "\"/>\n")
        .collect(Collectors.joining("", "<resources>\n", "</resources>\n")));
    return f.getParent().getParent();
  }

  static String run(String... cmd) throws IOException {
    return new String(new ProcessBuilder(cmd).redirectErrorStream(true).start().getInputStream().readAllBytes());
  }

  static List<String> list(String name) throws IOException {
    String s = read(B.resolve("aar").resolve(name)).trim();
    return s.isEmpty() ? List.of() : List.of(s.split(File.pathSeparator));
  }

  static String abs(String p) { return Paths.get(p).toAbsolutePath().toString(); }

  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

  /** Unpacks the AAR once (redone when the .aar or this tool is newer), fixes its res/, extracts its jars into classesDir. */
  static Path unpack(String aar, Path classesDir) throws Exception {
    Path f = Paths.get(aar);
    // .../<group path>/<artifactId>/<version>/<artifactId>-<version>.aar -> <last group part>.<file name>
    Path d = B.resolve("aar").resolve(f.getParent().getParent().getParent().getFileName() + "."
        + f.getFileName().toString().replaceAll("\\.aar$", ""));
    Path done = d.resolve(".done");
    if (!Files.exists(done) || Files.getLastModifiedTime(f).compareTo(Files.getLastModifiedTime(done)) > 0
        || Files.getLastModifiedTime(Paths.get("tools/AndroidRes.java")).compareTo(Files.getLastModifiedTime(done)) > 0) {
      deleteTree(d);
      try (ZipInputStream z = new ZipInputStream(Files.newInputStream(f))) { extract(z, d); }
      if (Files.isDirectory(d.resolve("res"))) fixRes(d.resolve("res"));
      Files.writeString(done, "");
    }
    List<Path> jars = new ArrayList<>(List.of(d.resolve("classes.jar")));
    if (Files.isDirectory(d.resolve("libs")))
      try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add); }
    for (Path j : jars)
      if (Files.exists(j))
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(j))) { extract(z, classesDir); }
    return d;
  }

  static void extract(ZipInputStream z, Path to) throws IOException {
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
          || n.equals("META-INF/MANIFEST.MF")) continue;
      Path out = to.resolve(n).normalize();
      if (!out.startsWith(to)) continue;
      Files.createDirectories(out.getParent());
      Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  /**
   * aapt v1 + Android 10 framework-res cannot read some of what AARs carry (they were built for
   * aapt2 and a newer framework):
   *  - resource folders for a newer API than framework-res (they name framework resources that
   *    Android 10 lacks, e.g. @android:color/system_accent1_100): dropped;
   *  - android: attributes that Android 10 lacks (android:lStar, API 31, ...): dropped from XML
   *    files and styles; in a declare-styleable renamed android_X (an app attr), which keeps
   *    the R.styleable.Foo_android_X field that library code reads;
   *  - <macro> (aapt2 only): expanded into its uses (@macro/NAME) and removed;
   *  - <id name="x"/> in values: rewritten as <item type="id" name="x"/>;
   *  - <dimen>30%</dimen>: rewritten as <item type="dimen" format="fraction">;
   *  - <attr name="android:x" format="..."/> inside a declare-styleable ("already defined"): format dropped;
   *  - the same attr twice in one declare-styleable: second one dropped.
   */
  static void fixRes(Path res) throws Exception {
    try (Stream<Path> s = Files.list(res)) {
      for (Path dir : s.collect(Collectors.toList())) {
        Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dir.getFileName().toString());
        if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi) deleteTree(dir);
      }
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    var dbf = DocumentBuilderFactory.newInstance();
    for (Path x : xmls) {
      if (!x.getParent().getFileName().toString().startsWith("values")) continue;
      Document doc = dbf.newDocumentBuilder().parse(x.toFile());
      boolean changed = false;
      for (Element e : children(doc.getDocumentElement())) {
        switch (e.getTagName()) {
          case "macro":
            macros.put(e.getAttribute("name"), e.getTextContent().trim());
            e.getParentNode().removeChild(e);
            changed = true;
            break;
          case "id": {
            Element item = doc.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", e.getAttribute("name"));
            e.getParentNode().replaceChild(item, e);
            changed = true;
            break;
          }
          case "dimen":
            if (e.getTextContent().trim().endsWith("%")) {   // aapt v1: "Fraction types not allowed"
              Element item = doc.createElement("item");
              item.setAttribute("type", "dimen");
              item.setAttribute("format", "fraction");
              item.setAttribute("name", e.getAttribute("name"));
              item.setTextContent(e.getTextContent().trim());
              e.getParentNode().replaceChild(item, e);
              changed = true;
            }
            break;
          case "declare-styleable": {
            Set<String> seen = new HashSet<>();
            for (Element a : children(e)) {
              if (!a.getTagName().equals("attr")) continue;
              String n = a.getAttribute("name");
              if (!seen.add(n)) { e.removeChild(a); changed = true; }
              else if (n.startsWith("android:") && !frameworkAttrs.contains(n.substring(8))) {
                // Keeps the R.styleable field name (Foo_android_lStar) that library code reads.
                a.setAttribute("name", "android_" + n.substring(8));
                a.setAttribute("format", "reference|string|integer|boolean|color|float|dimension|fraction");
                changed = true;
              } else if (n.startsWith("android:") && a.hasAttribute("format")) { a.removeAttribute("format"); changed = true; }
            }
            break;
          }
          case "style":
            for (Element item : children(e)) {
              String n = item.getAttribute("name");
              if (n.startsWith("android:") && !frameworkAttrs.contains(n.substring(8))) { e.removeChild(item); changed = true; }
            }
            break;
          default:
        }
      }
      if (changed) TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(x.toFile()));
    }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path x : xmls) {
      if (!Files.exists(x)) continue;
      String t = read(x);
      String u = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(t).replaceAll(
          m -> frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
      for (int i = 0; i < 5 && macroRef.matcher(u).find(); i++)   // macros may name macros
        u = macroRef.matcher(u).replaceAll(m -> Matcher.quoteReplacement(
            macros.getOrDefault(m.group(1), m.group()).replace("&", "&amp;").replace("\"", "&quot;")));
      if (!u.equals(t)) Files.writeString(x, u, StandardCharsets.UTF_8);
    }
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }
}
