/*
 * Emits one method's bytecode into a ByteVector and interns the constant-pool entries its
 * instructions refer to in the shared ClassWriter. Each instruction helper fills one of cw's
 * reusable key objects, looks up a Symbol, appends pool bytes and registers a new Symbol when none
 * exists, then writes the opcode and pool index into code. Jumps to labels not yet placed write a
 * placeholder offset and record its location, which resolveLabel later overwrites.
 */
package bytecode;

import androidx.fragment.app.s0_2;

public final class MethodWriter {
  public final ClassWriter cw;

  public int maxStack;

  public int maxLocals;

  public ByteVector code = new ByteVector();

  public final int nameIndex;

  public final int descIndex;

  public int[] exceptions;

  public int exceptionCount;

  public MethodWriter next;

  /**
   * Reuses the Fieldref entry (tag 9) for owner, name and type when one exists; otherwise it
   * writes tag 9, the class index and the name-and-type index to the pool and registers a Symbol
   * numbered by the next symbolCount. Either way the opcode is written with a two-byte pool index.
   */
  public final void addFieldRef(
      final String owner,
      final int opcode,
      final String name,
      final String type
  ) {
    ClassWriter cw = this.cw;
    cw.key.set(owner, 9, name, type);
    Symbol symbol = cw.get(cw.key);
    if (symbol == null) {
      int ownerIndex = cw.newClass(owner).index;
      int typeIndex = cw.newNameType(name, type).index;
      ByteVector pool = cw.pool;
      pool.put12(9, ownerIndex);
      pool.putShort(typeIndex);
      symbol = new Symbol(cw.symbolCount++, cw.key);
      cw.put(symbol);
    }
    code.put12(opcode, symbol.index);
  }

  public final void visitJumpInsn(final int opcode, final Label label) {

    if ((label.flags & 2) != 0) {

      // Here code.length is where the opcode will go; a backward distance more negative than a
      // 16-bit short can hold cannot be encoded.
      if (label.position - code.length < Short.MIN_VALUE) {
        throw new UnsupportedOperationException();
      }
    }

    code.putByte(opcode);

    int relativeOffset;
    ByteVector code = this.code;
    int insnIndex = code.length;
    int containerOffset = insnIndex - 1;

    if ((label.flags & 2) == 0) {
      // Label not resolved yet: remember where to patch the offset later.
      relativeOffset = -1;
      if (label.references == null) {
        label.references = new int[6];
      }
      int count = label.referenceCount;
      // Two ints are stored per jump, so the array grows by 6 slots whenever it fills; -1 is
      // written as the placeholder offset.
      if (count >= label.references.length) {
        int[] merged = new int[label.references.length + 6];
        System.arraycopy(label.references, 0, merged, 0, label.references.length);
        label.references = merged;
      }
      label.references[label.referenceCount++] = containerOffset;
      label.references[label.referenceCount++] = insnIndex;
    } else {

      // Offsets are measured from the opcode byte, e.g. a label at 10 jumped to from an opcode at
      // 40 gives -30.
      relativeOffset = label.position - containerOffset;
    }
    code.putShort(relativeOffset);
  }

  /**
   * Marks the label resolved at the current code length, so later jumps compute their offset
   * directly, then walks the recorded reference pairs and overwrites each two-byte placeholder
   * with a relative offset, high byte first.
   */
  public final void resolveLabel(final Label label) {
    ByteVector code = this.code;
    int target = code.length;
    byte[] data = (byte[]) code.data;

    label.flags |= 2;
    label.position = target;

    int index = 0;
    while (index < label.referenceCount) {
      int insnIndex = label.references[index++];
      int containerOffset = label.references[index++];

      int relative = target - insnIndex;
      data[containerOffset] = (byte) (relative >>> 8);
      data[containerOffset + 1] = (byte) relative;
    }
  }

  /**
   * Integers are interned as tag 3 entries keyed by value and strings as tag 8 entries pointing at
   * a UTF8 entry; a JavaType becomes a class entry and any other value throws
   * IllegalArgumentException.
   */
  public final void visitLdcInsn(Object value) {
    ClassWriter cw = this.cw;

    Symbol symbol;
    if (value instanceof Integer) {
      int i = (Integer) value;
      Symbol intKey = cw.intKey;
      intKey.tag = 3;
      intKey.info = i;
      // The hash adds the tag to the value and clears the sign bit so it stays non-negative even
      // when i + 3 overflows, as with Integer.MAX_VALUE.
      intKey.hash = i + 3 & 0x7FFFFFFF;
      symbol = cw.get(intKey);
      if (symbol == null) {
        ByteVector pool = cw.pool;
        pool.putByte(3);
        pool.putInt(i);
        symbol = new Symbol(cw.symbolCount++, cw.intKey);
        cw.put(symbol);
      }
    } else if (value instanceof String) {
      String string = (String) value;
      cw.stringKey.set(string, 8, null, null);
      symbol = cw.get(cw.stringKey);
      if (symbol == null) {
        cw.pool.put12(8, cw.newUTF8(string));
        symbol = new Symbol(cw.symbolCount++, cw.stringKey);
        cw.put(symbol);
      }
    } else {
      if (!(value instanceof JavaType)) {
        throw new IllegalArgumentException(s0_2.d("value ", value));
      }
      JavaType type = (JavaType) value;
      symbol =
          cw.newClass(
              type.sort == 10 ? new String(type.buf, type.offset, type.length) : new String(type.buf, type.offset, type.length));
    }
    int index = symbol.index;
    int tag = symbol.tag;
    // Long and double entries (tags 5 and 6) need ldc2_w (20); other entries use ldc (18) for
    // indexes below 256 and ldc_w (19) otherwise, e.g. index 300 gives ldc_w.
    if (tag != 5 && tag != 6) {
      if (index < 256) {
        code.put11(18, index);
        return;
      }
      code.put12(19, index);
    } else {
      code.put12(20, index);
    }
  }

  public final void visitMethodInsn(
      final String owner, final int opcode, final String name, final String type) {
    // Opcode 185 (invokeinterface) interns an InterfaceMethodref (tag 11); every other opcode uses
    // a Methodref (tag 10).
    boolean isInterface = opcode == 185;

    ClassWriter cw = this.cw;

    int tag = isInterface ? 11 : 10;

    cw.key.set(owner, tag, name, type);
    Symbol method = cw.get(cw.key);

    if (method == null) {
      int ownerIndex = cw.newClass(owner).index;
      int typeIndex = cw.newNameType(name, type).index;
      ByteVector pool = cw.pool;

      pool.put12(tag, ownerIndex);
      pool.putShort(typeIndex);
      method = new Symbol(cw.symbolCount++, cw.key);

      cw.put(method);
    }

    if (isInterface) {

      // info caches the packed sizes on the shared Symbol, with 0 meaning not yet computed, so the
      // descriptor is parsed once per method reference.
      int argsSize = method.info;
      if (argsSize == 0) {
        // Computes (argument slots << 2) | return slots from the descriptor.
        int argumentStart = 1;
        int index = 1;

        while (true) {
          char descriptorChar = type.charAt(index++);
          if (descriptorChar == ')') {
            break;
          }
          if (descriptorChar == 'L') {
            while (type.charAt(index++) != ';') {}
            argumentStart++;
          } else if (descriptorChar == '[') {
            // An array counts as one slot whatever its element type, after its dimensions and any
            // class name are skipped.
            while ((descriptorChar = type.charAt(index++)) == '[') {}
            if (descriptorChar == 'L') {
              while (type.charAt(index++) != ';') {}
            }
            argumentStart++;
          } else {
            argumentStart += descriptorChar == 'D' || descriptorChar == 'J' ? 2 : 1;
          }
        }

        char returnChar = type.charAt(index);
        int returnSize =
            returnChar == 'V' ? 0 : returnChar == 'D' || returnChar == 'J' ? 2 : 1;

        argsSize = (argumentStart << 2) | returnSize;
        method.info = argsSize;
      }

      ByteVector code = this.code;
      code.put12(185, method.index);
      // invokeinterface carries the argument slot count followed by a zero byte, e.g. 4 for the
      // example above.
      code.put11( argsSize >> 2, 0);
    } else {

      code.put12( opcode, method.index);
    }
  }

  /**
   * Appends this writer to cw's singly linked method list through firstMethod, lastMethod and
   * next, then interns the name, the descriptor and each declared exception class; exceptions
   * stays null when none are given.
   */
  public MethodWriter(
      final ClassWriter cw,
      final String name,
      final String descriptor,
      final String[] exceptions) {
    if (cw.firstMethod == null) {
      cw.firstMethod = this;
    } else {
      cw.lastMethod.next = this;
    }
    cw.lastMethod = this;
    this.cw = cw;
    this.nameIndex = cw.newUTF8(name);
    this.descIndex = cw.newUTF8(descriptor);

    if (exceptions != null && exceptions.length > 0) {
      exceptionCount = exceptions.length;
      this.exceptions = new int[exceptionCount];
      for (int i = 0; i < exceptionCount; ++i) {
        this.exceptions[i] = cw.newClass(exceptions[i]).index;
      }
    }
  }

  public final void visitInsn(final int opcode) {
    code.putByte(opcode);
  }

  public final void visitIntOp(final int opcode, final int value) {
    code.put11( opcode, value);
  }

  public final void visitTypeInsn(final int opcode, final String type) {

    Symbol type2 = cw.newClass(type);
    code.put12( opcode, type2.index);
  }

  public final void visitVarInsn(final int opcode, final int varIndex) {
    // RET (169) has no compact form, so it always takes the operand path.
    if (varIndex < 4 && opcode != 169) {
      // Use the compact xLOAD_n / xSTORE_n opcodes.
      int optimizedStart;
      if (opcode < 54) {
        // Each load type owns four consecutive short opcodes: ALOAD (25) with slot 2 gives 26 + (4
        // << 2) + 2 = 44, aload_2.
        optimizedStart = 26 + ((opcode - 21) << 2);
      } else {
        // Stores follow the same layout from 59: ASTORE (58) with slot 1 gives 59 + 16 + 1 = 76,
        // astore_1.
        optimizedStart = 59 + ((opcode - 54) << 2);
      }
      int varOpcode = optimizedStart + varIndex;
      code.putByte(varOpcode);
    } else if (varIndex >= 256) {
      ByteVector code = this.code;
      // Slots of 256 and above need the WIDE prefix (196) so the index can be written in two
      // bytes.
      code.putByte( 196);
      code.put12( opcode, varIndex);
    } else {
      code.put11( opcode, varIndex);
    }
  }
}
