package ralririx.capsule.utils;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class LoginInfo extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  private static final long serialVersionUID = 626986976438456224L;
  /**
   * Field order in this schema fixes the field indices used by get, put, fields() and
   * fieldSetFlags(), and the binary layout: subjectId is 0 and credential is 1. Reordering or
   * renaming fields breaks those indices and any data already written. Both fields are plain
   * "string" with no null branch, so neither can be encoded as null.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"LoginInfo\",\"namespace\":\"ralririx.capsule.utils\",\"fields\":[{\"name\":\"subjectId\",\"type\":\"string\",\"default\":\"\"},{\"name\":\"credential\",\"type\":\"string\",\"default\":\"\"}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  private static SpecificData MODEL$ = new SpecificData();

  /**
   * These must stay below SCHEMA$ and MODEL$, because they read both when the class initializes.
   */
  private static final BinaryMessageEncoder<LoginInfo> ENCODER =
      new BinaryMessageEncoder<LoginInfo>(MODEL$, SCHEMA$);

  private static final BinaryMessageDecoder<LoginInfo> DECODER =
      new BinaryMessageDecoder<LoginInfo>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<LoginInfo> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<LoginInfo> createDecoder(SchemaStore resolver) {
    // The store supplies writer schemas by fingerprint, so buffers written with another version of
    // this schema can be resolved against SCHEMA$. The shared getDecoder() instance knows only
    // SCHEMA$.
    return new BinaryMessageDecoder<LoginInfo>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this LoginInfo to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a LoginInfo from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a LoginInfo instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static LoginInfo fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Expects the single-object form that toByteBuffer writes: a header carrying the schema
    // fingerprint, then the body. Plain Avro binary without that header is rejected.
    return DECODER.decode(b);
  }

   /**
    * Writing these fields directly skips the builder's set-flags and validation. A field left
    * null, as the no-arg constructor leaves it, cannot be encoded. Decoded values may be Utf8
    * rather than String, so compare them through toString().
    */
   @Deprecated public java.lang.CharSequence subjectId;
   @Deprecated public java.lang.CharSequence credential;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public LoginInfo() {}

  /**
   * All-args constructor.
   * @param subjectId The new value for subjectId
   * @param credential The new value for credential
   */
  public LoginInfo(java.lang.CharSequence subjectId, java.lang.CharSequence credential) {
    this.subjectId = subjectId;
    this.credential = credential;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    switch (field$) {
    // These indices must match put and the field order in SCHEMA$.
    case 0: return subjectId;
    case 1: return credential;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: subjectId = (java.lang.CharSequence)value$; break;
    case 1: credential = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'subjectId' field.
   * @return The value of the 'subjectId' field.
   */
  public java.lang.CharSequence getSubjectId() {
    return subjectId;
  }


  /**
   * Sets the value of the 'subjectId' field.
   * @param value the value to set.
   */
  public void setSubjectId(java.lang.CharSequence value) {
    this.subjectId = value;
  }

  /**
   * Gets the value of the 'credential' field.
   * @return The value of the 'credential' field.
   */
  public java.lang.CharSequence getCredential() {
    return credential;
  }


  /**
   * Sets the value of the 'credential' field.
   * @param value the value to set.
   */
  public void setCredential(java.lang.CharSequence value) {
    this.credential = value;
  }

  /**
   * Creates a new LoginInfo RecordBuilder.
   * @return A new LoginInfo RecordBuilder
   */
  public static LoginInfo.Builder newBuilder() {
    return new LoginInfo.Builder();
  }

  /**
   * Creates a new LoginInfo RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new LoginInfo RecordBuilder
   */
  public static LoginInfo.Builder newBuilder(LoginInfo.Builder other) {
    return new LoginInfo.Builder(other);
  }

  /**
   * Creates a new LoginInfo RecordBuilder by copying an existing LoginInfo instance.
   * @param other The existing instance to copy.
   * @return A new LoginInfo RecordBuilder
   */
  public static LoginInfo.Builder newBuilder(LoginInfo other) {
    return new LoginInfo.Builder(other);
  }

  /**
   * RecordBuilder for LoginInfo instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<LoginInfo>
    implements org.apache.avro.data.RecordBuilder<LoginInfo> {

    private java.lang.CharSequence subjectId;
    private java.lang.CharSequence credential;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(LoginInfo.Builder other) {
      super(other);
      if (isValidValue(fields()[0], other.subjectId)) {
        // Copies deeply so the new builder shares no mutable string, such as a Utf8, with the
        // source. A null value fails isValidValue and is not copied.
        this.subjectId = data().deepCopy(fields()[0].schema(), other.subjectId);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.credential)) {
        this.credential = data().deepCopy(fields()[1].schema(), other.credential);
        fieldSetFlags()[1] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing LoginInfo instance
     * @param other The existing instance to copy.
     */
    private Builder(LoginInfo other) {
      super(SCHEMA$);
      // A null field in the source instance is left unset here, so build gives it the schema
      // default instead of null.
      if (isValidValue(fields()[0], other.subjectId)) {
        this.subjectId = data().deepCopy(fields()[0].schema(), other.subjectId);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.credential)) {
        this.credential = data().deepCopy(fields()[1].schema(), other.credential);
        fieldSetFlags()[1] = true;
      }
    }

    /**
      * Gets the value of the 'subjectId' field.
      * @return The value.
      */
    public java.lang.CharSequence getSubjectId() {
      return subjectId;
    }


    /**
      * Sets the value of the 'subjectId' field.
      * @param value The value of 'subjectId'.
      * @return This builder.
      */
    public LoginInfo.Builder setSubjectId(java.lang.CharSequence value) {
      // Every field has a schema default, so validate does not reject null here. A null set this
      // way is still flagged as set and ends up in the built record.
      validate(fields()[0], value);
      this.subjectId = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'subjectId' field has been set.
      * @return True if the 'subjectId' field has been set, false otherwise.
      */
    public boolean hasSubjectId() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'subjectId' field.
      * @return This builder.
      */
    public LoginInfo.Builder clearSubjectId() {
      // Clearing also drops the flag, so build falls back to the schema default rather than to
      // null.
      subjectId = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'credential' field.
      * @return The value.
      */
    public java.lang.CharSequence getCredential() {
      return credential;
    }


    /**
      * Sets the value of the 'credential' field.
      * @param value The value of 'credential'.
      * @return This builder.
      */
    public LoginInfo.Builder setCredential(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.credential = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'credential' field has been set.
      * @return True if the 'credential' field has been set, false otherwise.
      */
    public boolean hasCredential() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'credential' field.
      * @return This builder.
      */
    public LoginInfo.Builder clearCredential() {
      credential = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    @Override
    public LoginInfo build() {
      try {
        LoginInfo record = new LoginInfo();
        // An unset field takes its schema default rather than staying null. A field emptied by
        // clearSubjectId ends up here too.
        record.subjectId = fieldSetFlags()[0] ? this.subjectId : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.credential = fieldSetFlags()[1] ? this.credential : (java.lang.CharSequence) defaultValue(fields()[1]);
        return record;
      } catch (Exception e) {
        // Any failure, such as a default that cannot be resolved, reaches the caller unchecked as
        // an AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<LoginInfo>
    WRITER$ = (org.apache.avro.io.DatumWriter<LoginInfo>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Externalizable output is Avro binary for SCHEMA$, not Java field serialization, so
    // readExternal must read it with the same schema.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<LoginInfo>
    READER$ = (org.apache.avro.io.DatumReader<LoginInfo>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fills this instance in place and overwrites both fields.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
