/*
 * Holds a proto2 configuration message and converts it to and from protobuf bytes. The message has
 * optional scan settings (an interval, a delay, a batch size and a do-not-scan flag), a list of
 * mount point strings and a list of nested MountPointMappingEntry messages. Each class pairs an
 * immutable value type with a companion ProtoAdapter. Decode reads tags into locals and then calls
 * the constructor; encode and encodedSize walk the same tag numbers, and redact rebuilds the value
 * without unknown bytes. For field 6 the outer adapter hands every element to
 * MountPointMappingEntry.ADAPTER, so the nested class's sizing, encoding and redaction rules apply
 * inside the outer message.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The scalars are nullable because proto2 tells an absent field apart from one set to zero or
 * false. The list fields are never null, and an absent repeated field becomes an empty list.
 * Instances come only from this constructor, since newBuilder throws.
 */
class InodeFileConfig(
  @JvmField
  public val scanIntervalMs: Int?,
  @JvmField
  public val scanDelayMs: Int?,
  @JvmField
  public val scanBatchSize: Int?,
  @JvmField
  public val doNotScan: Boolean?,
  scan_mount_points: List<String>,
  mount_point_mapping: List<MountPointMappingEntry>,
  unknownFields: ByteString,
) : Message<InodeFileConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * The field holds what immutableCopyOf returns for the passed list. Decode passes its own
   * MutableList here, and the first argument names the field for that helper.
   */
  @JvmField
  public val scan_mount_points: List<String> = immutableCopyOf("scan_mount_points", scan_mount_points)

  @JvmField
  public val mount_point_mapping: List<MountPointMappingEntry> = immutableCopyOf(
      "mount_point_mapping", mount_point_mapping)

  /**
   * Builders are unsupported and any call fails with AssertionError, so a changed copy has to be
   * made by calling the constructor with new values.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  /**
   * Equality includes unknownFields. Two messages with identical known fields but different
   * preserved unknown bytes therefore compare unequal. List fields compare element by element
   * through List.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InodeFileConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (scanIntervalMs != other.scanIntervalMs) return false
    if (scanDelayMs != other.scanDelayMs) return false
    if (scanBatchSize != other.scanBatchSize) return false
    if (doNotScan != other.doNotScan) return false
    if (scan_mount_points != other.scan_mount_points) return false
    if (mount_point_mapping != other.mount_point_mapping) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result on the Message base, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result*37 plus the field's hash, and a null field adds 0. For
      // example, an unknownFields hash of 0 and a scanIntervalMs of 5 give 0*37+5 = 5 before the
      // next field is folded in.
      result = result * 37 + (scanIntervalMs?.hashCode() ?: 0)
      result = result * 37 + (scanDelayMs?.hashCode() ?: 0)
      result = result * 37 + (scanBatchSize?.hashCode() ?: 0)
      result = result * 37 + (doNotScan?.hashCode() ?: 0)
      result = result * 37 + scan_mount_points.hashCode()
      result = result * 37 + mount_point_mapping.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only set fields are listed, in tag order. A config with only scanIntervalMs 1000 and
    // doNotScan true prints InodeFileConfig{scan_interval_ms=1000, do_not_scan=true}, and one with
    // nothing set prints InodeFileConfig{}.
    val result = mutableListOf<String>()
    if (scanIntervalMs != null) result += """scan_interval_ms=$scanIntervalMs"""
    if (scanDelayMs != null) result += """scan_delay_ms=$scanDelayMs"""
    if (scanBatchSize != null) result += """scan_batch_size=$scanBatchSize"""
    if (doNotScan != null) result += """do_not_scan=$doNotScan"""
    if (scan_mount_points.isNotEmpty()) result += """scan_mount_points=${sanitize(scan_mount_points)}"""
    // Strings above go through sanitize, while nested entries print through their own toString.
    if (mount_point_mapping.isNotEmpty()) result += """mount_point_mapping=$mount_point_mapping"""
    return result.joinToString(prefix = "InodeFileConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Maps one mountpoint string to a list of scan root strings and is carried as field 6 of the
   * outer message. An absent mountpoint stays null, and absent roots give an empty list.
   */
  public class MountPointMappingEntry(
    @JvmField
    public val mountpoint: String?,
    scan_roots: List<String>,
    unknownFields: ByteString,
  ) : Message<MountPointMappingEntry, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    public val scan_roots: List<String> = immutableCopyOf("scan_roots", scan_roots)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MountPointMappingEntry) return false
      if (unknownFields != other.unknownFields) return false
      if (mountpoint != other.mountpoint) return false
      if (scan_roots != other.scan_roots) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (mountpoint?.hashCode() ?: 0)
        result = result * 37 + scan_roots.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mountpoint != null) result += """mountpoint=${sanitize(mountpoint)}"""
      if (scan_roots.isNotEmpty()) result += """scan_roots=${sanitize(scan_roots)}"""
      return result.joinToString(prefix = "MountPointMappingEntry{", separator = ", ", postfix = "}")
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<MountPointMappingEntry> =
          object : ProtoAdapter<MountPointMappingEntry>(
        FieldEncoding.LENGTH_DELIMITED,
        MountPointMappingEntry::class,
        "type.googleapis.com/perfetto.protos.InodeFileConfig.MountPointMappingEntry",
        Syntax.PROTO_2,
        null
      ) {
        // A null mountpoint adds 0 bytes. Each scan root costs a key byte, a length byte and its
        // UTF-8 bytes, so roots of 3 and 5 ASCII chars add (1+1+3)+(1+1+5) = 12.
        override fun encodedSize(`value`: MountPointMappingEntry): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mountpoint)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.scan_roots)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: MountPointMappingEntry) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse tag
        // order with the unknown bytes first. The result is the same byte order as the forward
        // encode: field 1, then field 2, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: MountPointMappingEntry) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
        }

        // Keeps both known fields unchanged and only clears the preserved unknown bytes.
        override fun redact(`value`: MountPointMappingEntry): MountPointMappingEntry =
            MountPointMappingEntry(
          mountpoint = value.mountpoint,
          scan_roots = value.scan_roots,
          unknownFields = ByteString.EMPTY
        )

        override fun decode(reader: ProtoReader): MountPointMappingEntry {
          var mountpoint: String? = null
          val scan_roots = mutableListOf<String>()
          // forEachTag runs the lambda once per field and returns the bytes of every field sent to
          // readUnknownField. A repeated tag 1 keeps the last mountpoint, while each tag 2 appends
          // one root.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mountpoint = ProtoAdapter.STRING.decode(reader)
              2 -> scan_roots.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return MountPointMappingEntry(
            mountpoint = mountpoint,
            scan_roots = scan_roots,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InodeFileConfig> = object : ProtoAdapter<InodeFileConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      InodeFileConfig::class,
      "type.googleapis.com/perfetto.protos.InodeFileConfig",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: InodeFileConfig): Int {
        var size = value.unknownFields.size
        // A null scalar adds 0. For example, a scanIntervalMs of 1000 adds a 1-byte key plus a
        // 2-byte varint, 3 bytes in all.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.scanIntervalMs)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.scanDelayMs)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.scanBatchSize)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.doNotScan)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.scan_mount_points)
        size += MountPointMappingEntry.ADAPTER.asRepeated().encodedSizeWithTag(6,
            value.mount_point_mapping)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InodeFileConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scanIntervalMs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scanDelayMs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scanBatchSize)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.doNotScan)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.mount_point_mapping)
        // The unknown bytes are written last, so tags this class does not know follow the known
        // fields when written back.
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, for the same back-to-front reason as the
      // MountPointMappingEntry adapter.
      override fun encode(writer: ReverseProtoWriter, `value`: InodeFileConfig) {
        writer.writeBytes(value.unknownFields)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.mount_point_mapping)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.doNotScan)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scanBatchSize)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scanDelayMs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scanIntervalMs)
      }

      // Copies the scalars and mount points unchanged and redacts every mapping entry through its
      // own adapter. Unknown bytes are cleared at both levels.
      override fun redact(`value`: InodeFileConfig): InodeFileConfig = InodeFileConfig(
        scanIntervalMs = value.scanIntervalMs,
        scanDelayMs = value.scanDelayMs,
        scanBatchSize = value.scanBatchSize,
        doNotScan = value.doNotScan,
        scan_mount_points = value.scan_mount_points,
        mount_point_mapping = value.mount_point_mapping.redactElements(MountPointMappingEntry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )

      // Absent scalars stay null rather than becoming 0 or false. The repeated fields start empty
      // and gain one element for each occurrence of tag 5 or tag 6, in wire order.
      override fun decode(reader: ProtoReader): InodeFileConfig {
        var scanIntervalMs: Int? = null
        var scanDelayMs: Int? = null
        var scanBatchSize: Int? = null
        var doNotScan: Boolean? = null
        val scan_mount_points = mutableListOf<String>()
        val mount_point_mapping = mutableListOf<MountPointMappingEntry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scanIntervalMs = ProtoAdapter.UINT32.decode(reader)
            2 -> scanDelayMs = ProtoAdapter.UINT32.decode(reader)
            3 -> scanBatchSize = ProtoAdapter.UINT32.decode(reader)
            4 -> doNotScan = ProtoAdapter.BOOL.decode(reader)
            5 -> scan_mount_points.add(ProtoAdapter.STRING.decode(reader))
            6 -> mount_point_mapping.add(MountPointMappingEntry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InodeFileConfig(
          scanIntervalMs = scanIntervalMs,
          scanDelayMs = scanDelayMs,
          scanBatchSize = scanBatchSize,
          doNotScan = doNotScan,
          scan_mount_points = scan_mount_points,
          mount_point_mapping = mount_point_mapping,
          unknownFields = unknownFields
        )
      }
    }
  }
}
