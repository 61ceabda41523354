package ralririx.capsule.utils;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class RpcFailureInfo extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  private static final long serialVersionUID = -2237007909993314669L;
  /**
   * Field order fixes the indices 0 to 4 used by get, put, fields() and fieldSetFlags(), and also
   * the binary layout. Reordering or renaming fields breaks those indices and data already
   * written. The failureType symbols must stay in the same order as the RpcFailureType constants,
   * because an enum is encoded as its symbol index. Its default is UNAUTHORIZED. The string fields
   * have no null branch, so none of them can be encoded as null.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"RpcFailureInfo\",\"namespace\":\"ralririx.capsule.utils\",\"fields\":[{\"name\":\"rpcName\",\"type\":\"string\",\"default\":\"\"},{\"name\":\"rpcIdStr\",\"type\":\"string\",\"default\":\"\"},{\"name\":\"rpcArg\",\"type\":\"string\",\"default\":\"\"},{\"name\":\"failureType\",\"type\":{\"type\":\"enum\",\"name\":\"RpcFailureType\",\"symbols\":[\"UNAUTHORIZED\",\"SERVER_EXCEPTION\",\"CLIENT_EXCEPTION\"]},\"default\":\"UNAUTHORIZED\"},{\"name\":\"errorStr\",\"type\":\"string\",\"default\":\"\"}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  private static SpecificData MODEL$ = new SpecificData();

  /**
   * These must stay below SCHEMA$ and MODEL$, because they read both when the class initializes.
   */
  private static final BinaryMessageEncoder<RpcFailureInfo> ENCODER =
      new BinaryMessageEncoder<RpcFailureInfo>(MODEL$, SCHEMA$);

  private static final BinaryMessageDecoder<RpcFailureInfo> DECODER =
      new BinaryMessageDecoder<RpcFailureInfo>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<RpcFailureInfo> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<RpcFailureInfo> createDecoder(SchemaStore resolver) {
    // The store supplies writer schemas by fingerprint, so buffers written with another version of
    // this schema, for example one with more enum symbols, can be resolved against SCHEMA$. The
    // shared getDecoder() instance knows only SCHEMA$.
    return new BinaryMessageDecoder<RpcFailureInfo>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this RpcFailureInfo to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a RpcFailureInfo from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a RpcFailureInfo instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static RpcFailureInfo fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Expects the single-object form that toByteBuffer writes: a header carrying the schema
    // fingerprint, then the body. Plain Avro binary without that header is rejected.
    return DECODER.decode(b);
  }

   /**
    * Writing these fields directly skips the builder's set-flags and validation. Any field left
    * null, as the no-arg constructor leaves all five, cannot be encoded. Decoded strings may be
    * Utf8 rather than String, so compare them through toString().
    */
   @Deprecated public java.lang.CharSequence rpcName;
   @Deprecated public java.lang.CharSequence rpcIdStr;
   @Deprecated public java.lang.CharSequence rpcArg;
   @Deprecated public ralririx.capsule.utils.RpcFailureType failureType;
   @Deprecated public java.lang.CharSequence errorStr;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public RpcFailureInfo() {}

  /**
   * All-args constructor.
   * @param rpcName The new value for rpcName
   * @param rpcIdStr The new value for rpcIdStr
   * @param rpcArg The new value for rpcArg
   * @param failureType The new value for failureType
   * @param errorStr The new value for errorStr
   */
  public RpcFailureInfo(java.lang.CharSequence rpcName, java.lang.CharSequence rpcIdStr, java.lang.CharSequence rpcArg, ralririx.capsule.utils.RpcFailureType failureType, java.lang.CharSequence errorStr) {
    this.rpcName = rpcName;
    this.rpcIdStr = rpcIdStr;
    this.rpcArg = rpcArg;
    this.failureType = failureType;
    this.errorStr = errorStr;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return rpcName;
    case 1: return rpcIdStr;
    case 2: return rpcArg;
    // Index 3 is the enum field, so put casts to RpcFailureType here. All five indices must match
    // the field order in SCHEMA$.
    case 3: return failureType;
    case 4: return errorStr;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: rpcName = (java.lang.CharSequence)value$; break;
    case 1: rpcIdStr = (java.lang.CharSequence)value$; break;
    case 2: rpcArg = (java.lang.CharSequence)value$; break;
    // A value of the wrong type fails with a ClassCastException here, not at encoding time.
    case 3: failureType = (ralririx.capsule.utils.RpcFailureType)value$; break;
    case 4: errorStr = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'rpcName' field.
   * @return The value of the 'rpcName' field.
   */
  public java.lang.CharSequence getRpcName() {
    return rpcName;
  }


  /**
   * Sets the value of the 'rpcName' field.
   * @param value the value to set.
   */
  public void setRpcName(java.lang.CharSequence value) {
    this.rpcName = value;
  }

  /**
   * Gets the value of the 'rpcIdStr' field.
   * @return The value of the 'rpcIdStr' field.
   */
  public java.lang.CharSequence getRpcIdStr() {
    return rpcIdStr;
  }


  /**
   * Sets the value of the 'rpcIdStr' field.
   * @param value the value to set.
   */
  public void setRpcIdStr(java.lang.CharSequence value) {
    this.rpcIdStr = value;
  }

  /**
   * Gets the value of the 'rpcArg' field.
   * @return The value of the 'rpcArg' field.
   */
  public java.lang.CharSequence getRpcArg() {
    return rpcArg;
  }


  /**
   * Sets the value of the 'rpcArg' field.
   * @param value the value to set.
   */
  public void setRpcArg(java.lang.CharSequence value) {
    this.rpcArg = value;
  }

  /**
   * Gets the value of the 'failureType' field.
   * @return The value of the 'failureType' field.
   */
  public ralririx.capsule.utils.RpcFailureType getFailureType() {
    return failureType;
  }


  /**
   * Sets the value of the 'failureType' field.
   * @param value the value to set.
   */
  public void setFailureType(ralririx.capsule.utils.RpcFailureType value) {
    this.failureType = value;
  }

  /**
   * Gets the value of the 'errorStr' field.
   * @return The value of the 'errorStr' field.
   */
  public java.lang.CharSequence getErrorStr() {
    return errorStr;
  }


  /**
   * Sets the value of the 'errorStr' field.
   * @param value the value to set.
   */
  public void setErrorStr(java.lang.CharSequence value) {
    this.errorStr = value;
  }

  /**
   * Creates a new RpcFailureInfo RecordBuilder.
   * @return A new RpcFailureInfo RecordBuilder
   */
  public static RpcFailureInfo.Builder newBuilder() {
    return new RpcFailureInfo.Builder();
  }

  /**
   * Creates a new RpcFailureInfo RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new RpcFailureInfo RecordBuilder
   */
  public static RpcFailureInfo.Builder newBuilder(RpcFailureInfo.Builder other) {
    return new RpcFailureInfo.Builder(other);
  }

  /**
   * Creates a new RpcFailureInfo RecordBuilder by copying an existing RpcFailureInfo instance.
   * @param other The existing instance to copy.
   * @return A new RpcFailureInfo RecordBuilder
   */
  public static RpcFailureInfo.Builder newBuilder(RpcFailureInfo other) {
    return new RpcFailureInfo.Builder(other);
  }

  /**
   * RecordBuilder for RpcFailureInfo instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<RpcFailureInfo>
    implements org.apache.avro.data.RecordBuilder<RpcFailureInfo> {

    private java.lang.CharSequence rpcName;
    private java.lang.CharSequence rpcIdStr;
    private java.lang.CharSequence rpcArg;
    private ralririx.capsule.utils.RpcFailureType failureType;
    private java.lang.CharSequence errorStr;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(RpcFailureInfo.Builder other) {
      super(other);
      if (isValidValue(fields()[0], other.rpcName)) {
        // Copies deeply so the new builder shares no mutable string with the source. A null value
        // fails isValidValue and is not copied.
        this.rpcName = data().deepCopy(fields()[0].schema(), other.rpcName);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.rpcIdStr)) {
        this.rpcIdStr = data().deepCopy(fields()[1].schema(), other.rpcIdStr);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.rpcArg)) {
        this.rpcArg = data().deepCopy(fields()[2].schema(), other.rpcArg);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.failureType)) {
        // Copying an enum value yields the same constant.
        this.failureType = data().deepCopy(fields()[3].schema(), other.failureType);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.errorStr)) {
        this.errorStr = data().deepCopy(fields()[4].schema(), other.errorStr);
        fieldSetFlags()[4] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing RpcFailureInfo instance
     * @param other The existing instance to copy.
     */
    private Builder(RpcFailureInfo other) {
      super(SCHEMA$);
      // A null field in the source instance is left unset here, so build gives it the schema
      // default instead of null.
      if (isValidValue(fields()[0], other.rpcName)) {
        this.rpcName = data().deepCopy(fields()[0].schema(), other.rpcName);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.rpcIdStr)) {
        this.rpcIdStr = data().deepCopy(fields()[1].schema(), other.rpcIdStr);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.rpcArg)) {
        this.rpcArg = data().deepCopy(fields()[2].schema(), other.rpcArg);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.failureType)) {
        this.failureType = data().deepCopy(fields()[3].schema(), other.failureType);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.errorStr)) {
        this.errorStr = data().deepCopy(fields()[4].schema(), other.errorStr);
        fieldSetFlags()[4] = true;
      }
    }

    /**
      * Gets the value of the 'rpcName' field.
      * @return The value.
      */
    public java.lang.CharSequence getRpcName() {
      return rpcName;
    }


    /**
      * Sets the value of the 'rpcName' field.
      * @param value The value of 'rpcName'.
      * @return This builder.
      */
    public RpcFailureInfo.Builder setRpcName(java.lang.CharSequence value) {
      // Every field has a schema default, so validate does not reject null here. A null set this
      // way is still flagged as set and ends up in the built record.
      validate(fields()[0], value);
      this.rpcName = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'rpcName' field has been set.
      * @return True if the 'rpcName' field has been set, false otherwise.
      */
    public boolean hasRpcName() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'rpcName' field.
      * @return This builder.
      */
    public RpcFailureInfo.Builder clearRpcName() {
      rpcName = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'rpcIdStr' field.
      * @return The value.
      */
    public java.lang.CharSequence getRpcIdStr() {
      return rpcIdStr;
    }


    /**
      * Sets the value of the 'rpcIdStr' field.
      * @param value The value of 'rpcIdStr'.
      * @return This builder.
      */
    public RpcFailureInfo.Builder setRpcIdStr(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.rpcIdStr = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'rpcIdStr' field has been set.
      * @return True if the 'rpcIdStr' field has been set, false otherwise.
      */
    public boolean hasRpcIdStr() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'rpcIdStr' field.
      * @return This builder.
      */
    public RpcFailureInfo.Builder clearRpcIdStr() {
      rpcIdStr = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'rpcArg' field.
      * @return The value.
      */
    public java.lang.CharSequence getRpcArg() {
      return rpcArg;
    }


    /**
      * Sets the value of the 'rpcArg' field.
      * @param value The value of 'rpcArg'.
      * @return This builder.
      */
    public RpcFailureInfo.Builder setRpcArg(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.rpcArg = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'rpcArg' field has been set.
      * @return True if the 'rpcArg' field has been set, false otherwise.
      */
    public boolean hasRpcArg() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'rpcArg' field.
      * @return This builder.
      */
    public RpcFailureInfo.Builder clearRpcArg() {
      rpcArg = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'failureType' field.
      * @return The value.
      */
    public ralririx.capsule.utils.RpcFailureType getFailureType() {
      return failureType;
    }


    /**
      * Sets the value of the 'failureType' field.
      * @param value The value of 'failureType'.
      * @return This builder.
      */
    public RpcFailureInfo.Builder setFailureType(ralririx.capsule.utils.RpcFailureType value) {
      // As with the string fields, the schema default means validate accepts null. A null
      // failureType that is set here ends up in the built record and cannot be encoded.
      validate(fields()[3], value);
      this.failureType = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'failureType' field has been set.
      * @return True if the 'failureType' field has been set, false otherwise.
      */
    public boolean hasFailureType() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'failureType' field.
      * @return This builder.
      */
    public RpcFailureInfo.Builder clearFailureType() {
      // Clearing also drops the flag, so build returns UNAUTHORIZED for this field, not null.
      failureType = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'errorStr' field.
      * @return The value.
      */
    public java.lang.CharSequence getErrorStr() {
      return errorStr;
    }


    /**
      * Sets the value of the 'errorStr' field.
      * @param value The value of 'errorStr'.
      * @return This builder.
      */
    public RpcFailureInfo.Builder setErrorStr(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.errorStr = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'errorStr' field has been set.
      * @return True if the 'errorStr' field has been set, false otherwise.
      */
    public boolean hasErrorStr() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'errorStr' field.
      * @return This builder.
      */
    public RpcFailureInfo.Builder clearErrorStr() {
      errorStr = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    @Override
    public RpcFailureInfo build() {
      try {
        RpcFailureInfo record = new RpcFailureInfo();
        // Each unset field takes its schema default rather than staying null. Fields emptied by
        // the clear methods end up here too.
        record.rpcName = fieldSetFlags()[0] ? this.rpcName : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.rpcIdStr = fieldSetFlags()[1] ? this.rpcIdStr : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.rpcArg = fieldSetFlags()[2] ? this.rpcArg : (java.lang.CharSequence) defaultValue(fields()[2]);
        // If failureType was never set or was cleared, it becomes the schema default UNAUTHORIZED
        // rather than null. A reader cannot tell this apart from an explicit UNAUTHORIZED.
        record.failureType = fieldSetFlags()[3] ? this.failureType : (ralririx.capsule.utils.RpcFailureType) defaultValue(fields()[3]);
        record.errorStr = fieldSetFlags()[4] ? this.errorStr : (java.lang.CharSequence) defaultValue(fields()[4]);
        return record;
      } catch (Exception e) {
        // Any failure, such as a default that cannot be resolved, reaches the caller unchecked as
        // an AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<RpcFailureInfo>
    WRITER$ = (org.apache.avro.io.DatumWriter<RpcFailureInfo>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Externalizable output is Avro binary for SCHEMA$, not Java field serialization, so
    // readExternal must read it with the same schema.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<RpcFailureInfo>
    READER$ = (org.apache.avro.io.DatumReader<RpcFailureInfo>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fills this instance in place and overwrites all five fields.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
