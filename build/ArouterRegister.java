// Build step (process-classes): does what ARouter's Gradle plugin (arouter-register) does for an APK.
// ARouter finds its route, interceptor and provider tables by scanning the APK's dex files, which a
// JVM build does not have; the plugin instead writes a register("<table class>") call for every table
// into LogisticsCenter.loadRouterMap(). This rewrites that method in target/classes the same way,
// for every table class found under com/alibaba/android/arouter/routes (the app's and arouter-api's).
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ArouterRegister {
  private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

  public static void main(String[] args) throws IOException {
    Path classes = Path.of(args[0]);
    Path routes = classes.resolve("com/alibaba/android/arouter/routes");
    List<String> tables;
    try (Stream<Path> files = Files.list(routes)) {
      tables = files.map(p -> p.getFileName().toString())
          .filter(n -> n.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$\\w+\\.class"))
          .map(n -> "com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6))
          .sorted()
          .collect(Collectors.toList());
    }
    Path center = classes.resolve(CENTER + ".class");
    ClassNode node = new ClassNode();
    new ClassReader(Files.readAllBytes(center)).accept(node, 0);
    for (MethodNode method : node.methods) {
      if (!method.name.equals("loadRouterMap")) {
        continue;
      }
      // drop the calls of an earlier run, then add one per table before the return
      for (AbstractInsnNode insn : method.instructions.toArray()) {
        if (insn instanceof MethodInsnNode && ((MethodInsnNode) insn).name.equals("register")) {
          method.instructions.remove(insn.getPrevious());
          method.instructions.remove(insn);
        }
      }
      InsnList calls = new InsnList();
      for (String table : tables) {
        calls.add(new LdcInsnNode(table));
        calls.add(new MethodInsnNode(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false));
      }
      AbstractInsnNode last = method.instructions.getLast();
      while (last.getOpcode() != Opcodes.RETURN) {
        last = last.getPrevious();
      }
      method.instructions.insertBefore(last, calls);
      method.maxStack = Math.max(method.maxStack, 1);
    }
    ClassWriter writer = new ClassWriter(0);
    node.accept(writer);
    Files.write(center, writer.toByteArray());
    System.out.println("arouter-register: " + tables.size() + " tables registered in LogisticsCenter");
  }
}
