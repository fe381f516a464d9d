/*
 * Parses JVM type descriptors into sort codes (0 void through 8 double, 9 array, 10 object) and
 * renders them as Java source names. Primitive descriptors map to shared constants. Arrays and
 * objects become new instances that keep a reference to the caller's char buffer plus an offset
 * and length. getClassName reads that buffer back, recursing through parseType for an array's
 * element type.
 */
package bytecode;

public final class JavaType {

  /**
   * Primitive constants carry a null buffer, and getClassName answers them from the sort alone
   * without reading offset or length.
   */
  public static final JavaType VOID_TYPE = new JavaType(0, 1443168256, 1, null);

  public static final JavaType BOOLEAN_TYPE = new JavaType(1, 1509950721, 1, null);

  public static final JavaType CHAR_TYPE = new JavaType(2, 1124075009, 1, null);

  public static final JavaType BYTE_TYPE = new JavaType(3, 1107297537, 1, null);

  public static final JavaType SHORT_TYPE = new JavaType(4, 1392510721, 1, null);

  public static final JavaType INT_TYPE = new JavaType(5, 1224736769, 1, null);

  public static final JavaType FLOAT_TYPE = new JavaType(6, 1174536705, 1, null);

  public static final JavaType LONG_TYPE = new JavaType(7, 1241579778, 1, null);

  public static final JavaType DOUBLE_TYPE = new JavaType(8, 1141048066, 1, null);

  public final int sort;

  public final int length;

  public final char[] buf;

  public final int offset;

  /**
   * Parsing starts at index 0, so the descriptor must begin with the type itself; an object
   * descriptor without its closing ';' runs past the array end and throws.
   */
  public static JavaType getType(final String typeDescriptor) {
    return parseType(0, typeDescriptor.toCharArray());
  }

  public final String getClassName() {
    switch (sort) {
      case 1:
        return "boolean";
      case 2:
        return "char";
      case 3:
        return "byte";
      case 4:
        return "short";
      case 5:
        return "int";
      case 6:
        return "float";
      case 7:
        return "long";
      case 8:
        return "double";
      case 0:
        return "void";
      case 10:
      default:
        return new String(buf, offset, length).replace('/', '.');
      // Skips every leading '[' to find the element descriptor, then appends one "[]" per
      // dimension, e.g. "[[I" gives "int" plus "[][]" = "int[][]".
      case 9:
        {
          int elementStart = 1;
          while (buf[offset + elementStart] == '[') {
            elementStart++;
          }
          JavaType elementType = parseType(offset + elementStart, buf);
          StringBuilder stringBuilder = new StringBuilder(elementType.getClassName());
          int dataIndex = offset;
          int dimensions = 1;
          while (buf[dataIndex + dimensions] == '[') {
            dimensions++;
          }
          while (dimensions > 0) {
            stringBuilder.append("[]");
            dimensions--;
          }
          return stringBuilder.toString();
        }
    }
  }

  public JavaType(final int sort, final int from, final int to, final char[] buf1) {
    this.sort = sort;
    buf = buf1;
    offset = from;
    length = to;
  }

  public static JavaType parseType(final int from, final char[] buf) {
    int index = from;
    switch (buf[index]) {
      case 'V':
        return VOID_TYPE;
      case 'Z':
        return BOOLEAN_TYPE;
      case 'C':
        return CHAR_TYPE;
      case 'B':
        return BYTE_TYPE;
      case 'S':
        return SHORT_TYPE;
      case 'I':
        return INT_TYPE;
      case 'F':
        return FLOAT_TYPE;
      case 'J':
        return LONG_TYPE;
      case 'D':
        return DOUBLE_TYPE;
      // The length covers the whole descriptor: for "[[Ljava/lang/String;" the count stops at the
      // ';' at position 19, giving length 20, and for "[I" it gives 2.
      case '[':
        int numDimensions = 1;
        while (buf[index + numDimensions] == '[') {
          numDimensions++;
        }
        if (buf[from + numDimensions] == 'L') {
          numDimensions++;
          while (buf[from + numDimensions] != ';') {
            numDimensions++;
          }
        }
        return new JavaType(9, from, 1 + numDimensions, buf);
      // Any other character is treated as an object descriptor; offset skips the 'L' and length
      // drops the ';', so "Ljava/lang/String;" stores "java/lang/String" (16 chars).
      case 'L':
      default:
        int numChars = 1;
        while (buf[index + numChars] != ';') {
          numChars++;
        }
        return new JavaType(10, from + 1, numChars - 1, buf);
    }
  }
}
