// Usage: java -cp <compile class path> ComposeResPrep.java <classesDir> <composeResourcesDir> <assetsOut>
// Writes the compose resources that the compiled tables (app.strings.StringTable) and the Res
// accessors (app.generated.resources) name, at the paths they name:
// - each string file (…/values*/strings.commonMain.cvr) into <classesDir>, with each entry at the
//   offset and of the size that its table gives, in compose-resources' record layout
//   "string|<key>|<base64 text>"; the text is the key's words (underscores as spaces), cut or padded
//   with spaces to fit, and the bytes between records are newlines;
// - each drawable into <classesDir>, and each font into <assetsOut> (fonts load through the
//   AssetManager, which aapt fills from it), copied from <composeResourcesDir>/{drawable,font}/<file name>.
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import org.jetbrains.compose.resources.*;

public class ComposeResPrep {
  public static void main(String[] a) throws Exception {
    Path classes = Paths.get(a[0]), src = Paths.get(a[1]), assets = Paths.get(a[2]);
    Set<Resource> all = new LinkedHashSet<>(app.strings.StringTable.INSTANCE.getResources());
    Class<?> resKt = Class.forName("app.generated.resources.ResKt");
    for (Method m : resKt.getMethods()) {
      if (!Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1) continue;
      Class<?> receiver = m.getParameterTypes()[0];
      if (receiver.getEnclosingClass() == null || !receiver.getEnclosingClass().getName().equals("app.generated.resources.Res")) continue;
      all.add((Resource) m.invoke(null, receiver.getField("INSTANCE").get(null)));
    }
    Map<String, byte[]> files = new TreeMap<>();
    Map<String, List<long[]>> spans = new HashMap<>();
    int strings = 0, copies = 0;
    for (Resource r : all) {
      for (ResourceItem item : r.getItems$library_release()) {
        String path = item.getPath$library_release();
        if (r instanceof StringResource s) {
          long offset = item.getOffset$library_release(), size = item.getSize$library_release();
          String head = "string|" + s.getKey() + "|";
          long room = size - head.length();
          if (room < 0) throw new IllegalStateException("no record fits " + s.getKey() + " in " + path + " at " + offset + "/" + size);
          // compose-resources reads a record's first field as its type and its last as its text, so
          // a key whose length differs from the table's (a renamed word) is followed by extra '|'.
          head += "|".repeat((int) (room % 4));
          byte[] text = Arrays.copyOf(s.getKey().replace('_', ' ').getBytes(StandardCharsets.UTF_8), (int) (room / 4 * 3));
          for (int i = 0; i < text.length; i++) if (text[i] == 0) text[i] = ' ';
          byte[] record = (head + Base64.getEncoder().encodeToString(text)).getBytes(StandardCharsets.US_ASCII);
          byte[] file = files.getOrDefault(path, new byte[0]);
          if (file.length < offset + size) { int old = file.length; file = Arrays.copyOf(file, (int) (offset + size)); Arrays.fill(file, old, file.length, (byte) '\n'); }
          for (long[] span : spans.computeIfAbsent(path, k -> new ArrayList<>()))
            if (offset < span[1] && span[0] < offset + size) throw new IllegalStateException("records overlap in " + path + " at " + offset);
          spans.get(path).add(new long[] {offset, offset + size});
          System.arraycopy(record, 0, file, (int) offset, record.length);
          files.put(path, file);
          strings++;
        } else {
          boolean font = r instanceof FontResource;
          Path from = src.resolve(font ? "font" : "drawable").resolve(Paths.get(path).getFileName());
          Path to = (font ? assets : classes).resolve(path);
          Files.createDirectories(to.getParent());
          Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
          copies++;
        }
      }
    }
    for (Map.Entry<String, byte[]> e : files.entrySet()) {
      Path to = classes.resolve(e.getKey());
      Files.createDirectories(to.getParent());
      Files.write(to, e.getValue());
    }
    System.out.println("[compose-res] " + files.size() + " string files with " + strings + " records, " + copies + " fonts and drawables");
  }
}
