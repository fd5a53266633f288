/*
 * Models a snapshot of the tracing service as three immutable proto2 messages, each with its own
 * ProtoAdapter. The outer state holds repeated producers and data sources, two session counters
 * and a version string. Decoding runs top down: the outer adapter loops over tags and passes each
 * tag 1 or tag 2 payload to Producer.ADAPTER or DataSource.ADAPTER, and DataSource.ADAPTER passes
 * descriptors on to DataSourceDescriptor.ADAPTER. Encoding mirrors this through encodedSize and
 * two writers, one forward and one reverse, which must emit the same bytes. Unrecognized fields
 * are kept as raw bytes so they survive a decode and re-encode, while redact drops them.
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
 * The scalar properties are nullable because proto2 optional fields may be absent, and decode
 * leaves null for any tag that never appears. The constructor takes ArrayList, so callers such as
 * decode and redact build ArrayLists before constructing.
 */
class TracingServiceState(
    producers: ArrayList<Producer>,
    dataSources: ArrayList<DataSource>,
    @JvmField
    val numSessions: Int?,
    @JvmField
    val numSessionsStarted: Int?,
    @JvmField
    val tracingServiceVersion: String?,
    unknownFields: ByteString
) : Message<TracingServiceState, Nothing>(ADAPTER, unknownFields) {
    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Wraps the caller's list through immutableCopyOf, which receives the proto field name for its
     * error messages, so the exposed property is a read-only List rather than the ArrayList passed
     * in.
     */
    @JvmField
    val producers: List<Producer> = immutableCopyOf(
        "producers",
        producers
    )

    /**
     * Uses the same immutableCopyOf handling as producers, keyed by the proto name data_sources.
     */
    @JvmField
    val dataSources: List<DataSource> = immutableCopyOf(
        "data_sources", dataSources
    )

    /**
     * Unknown fields take part in equality, so two states that differ only in unrecognized bytes
     * are unequal. List comparison is element-wise and order-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is TracingServiceState)
            return false
        if (unknownFields != other.unknownFields)
            return false
        if (producers != other.producers)
            return false
        if (dataSources != other.dataSources)
            return false
        if (numSessions != other.numSessions)
            return false
        if (numSessionsStarted != other.numSessionsStarted)
            return false
        if (tracingServiceVersion != other.tracingServiceVersion)
            return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode slot, where 0 means not yet computed. A state
     * whose hash really comes out as 0 is therefore recomputed on every call. The computation is
     * deterministic, so repeated or concurrent calls store the same value.
     */
    override fun hashCode(): Int {
        var result: Int = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + producers.hashCode()
            result = result * 37 + dataSources.hashCode()
            // A null field adds 0. For example, with numSessions = 2 the running value r becomes r
            // * 37 + 2, because Int.hashCode returns the value itself.
            result = result * 37 + (numSessions?.hashCode() ?: 0)
            result = result * 37 + (numSessionsStarted?.hashCode() ?: 0)
            result = result * 37 + (tracingServiceVersion?.hashCode() ?: 0)
            super.hashCode = result
        }

        return result
    }

    /**
     * Only present fields are listed, and empty lists are left out. An empty state prints
     * TracingServiceState{}, and one with only numSessions = 4 prints
     * TracingServiceState{num_sessions=4}.
     */
    override fun toString(): String {
        val list = mutableListOf<String>()
        if (producers.isNotEmpty())
            list += "producers=$producers"
        if (dataSources.isNotEmpty())
            list += "data_sources=$dataSources"
        if (numSessions != null)
            list += "num_sessions=$numSessions"
        if (numSessionsStarted != null)
            list += "num_sessions_started=$numSessionsStarted"
        if (tracingServiceVersion != null)
            // The free-form version string goes through sanitize before it is joined, unlike the
            // numeric fields.
            list += "tracing_service_version=${sanitize(tracingServiceVersion)}"

        return list.joinToString(", ", "TracingServiceState{", "}")
    }

    /**
     * Describes one registered data source. descriptor is delegated to
     * DataSourceDescriptor.ADAPTER, and producerId is a plain int32.
     */
    class DataSource(
        @JvmField
        val descriptor: DataSourceDescriptor?,
        @JvmField
        val producerId: Int?,
        unknownFields: ByteString
    ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
        // Builders are not generated for this message.
        override fun newBuilder(): Nothing = throw AssertionError()

        override fun equals(other: Any?): Boolean {
            if (other === this)
                return true
            if (other !is DataSource)
                return false
            if (unknownFields != other.unknownFields)
                return false
            if (descriptor != other.descriptor)
                return false
            if (producerId != other.producerId)
                return false
            return true
        }

        override fun hashCode(): Int {
            var result: Int = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (descriptor?.hashCode() ?: 0)
                result = result * 37 + (producerId?.hashCode() ?: 0)
                super.hashCode = result
            }

            return result
        }

        override fun toString(): String {
            val list = mutableListOf<String>()
            if (descriptor != null)
                // The label printed here is ds_descriptor, not the Kotlin property name.
                list += "ds_descriptor=$descriptor"
            if (producerId != null)
                list += "producer_id=$producerId"

            return list.joinToString(", ", "DataSource{", "}")
        }

        companion object {
            /**
             * LENGTH_DELIMITED lets the outer adapter embed each DataSource as a length-prefixed
             * field under tag 2.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DataSource> = object : ProtoAdapter<DataSource>(
                FieldEncoding.LENGTH_DELIMITED,
                DataSource::class,
                null,
                Syntax.PROTO_2,
                null
            ) {
                override fun encodedSize(value: DataSource): Int {
                    // Sums the retained unknown bytes and each field's tagged size.
                    // encodedSizeWithTag contributes nothing for a null value, so an empty
                    // DataSource sizes to unknownFields.size alone.
                    return value.unknownFields.size + DataSourceDescriptor.ADAPTER.encodedSizeWithTag(
                        1,
                        value.descriptor
                    ) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.producerId)
                }

                // Writes fields in ascending tag order and appends the unknown bytes last, which
                // matches what encodedSize counted.
                override fun encode(writer: ProtoWriter, value: DataSource) {
                    DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.descriptor)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producerId)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the calls run in the
                // opposite order, unknown bytes first and tag 1 last. The final bytes are then
                // identical to the forward encoder's output.
                override fun encode(writer: ReverseProtoWriter, value: DataSource) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producerId)
                    DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.descriptor)
                }

                // Reads tags until nextTag returns -1 at the end of this message. Tags other than
                // 1 and 2 go to readUnknownField, and endMessageAndGetUnknownFields later returns
                // them as one ByteString.
                override fun decode(reader: ProtoReader): DataSource {
                    var descriptor: DataSourceDescriptor? = null
                    var producerId: Int? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // If tag 1 appears more than once, each occurrence replaces the
                            // previous descriptor.
                            1 -> descriptor = DataSourceDescriptor.ADAPTER.decode(reader)
                            2 -> producerId = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DataSource(
                        descriptor = descriptor,
                        producerId = producerId,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Keeps producerId, passes a non-null descriptor through DataSourceDescriptor's
                // own redact, and discards unknown fields, since their contents cannot be
                // inspected.
                override fun redact(value: DataSource): DataSource = DataSource(
                    descriptor = value.descriptor?.let(DataSourceDescriptor.ADAPTER::redact),
                    producerId = value.producerId,
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixes the serialization version for the Java serialization path that Message
             * supports.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Describes one connected producer with an id, a name, a uid and an SDK version string, all
     * optional.
     */
    class Producer(
        @JvmField
        val id: Int?,
        @JvmField
        val name: String?,
        @JvmField
        val uid: Int?,
        @JvmField
        val sdkVersion: String?,
        unknownFields: ByteString
    ) : Message<Producer, Nothing>(ADAPTER, unknownFields) {
        // Builders are not generated for this message.
        override fun newBuilder(): Nothing = throw AssertionError()

        override fun equals(other: Any?): Boolean {
            if (other === this)
                return true
            if (other !is Producer)
                return false
            if (unknownFields != other.unknownFields)
                return false
            if (id != other.id)
                return false
            if (name != other.name)
                return false
            if (uid != other.uid)
                return false
            if (sdkVersion != other.sdkVersion)
                return false
            return true
        }

        override fun hashCode(): Int {
            var result: Int = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (id?.hashCode() ?: 0)
                result = result * 37 + (name?.hashCode() ?: 0)
                result = result * 37 + (uid?.hashCode() ?: 0)
                result = result * 37 + (sdkVersion?.hashCode() ?: 0)
                super.hashCode = result
            }

            return result
        }

        override fun toString(): String {
            val list = mutableListOf<String>()
            if (id != null)
                list += "id=$id"
            if (name != null)
                list += "name=${sanitize(name)}"
            if (uid != null)
                list += "uid=$uid"
            if (sdkVersion != null)
                list += "sdk_version=${sanitize(sdkVersion)}"

            return list.joinToString(", ", "Producer{", "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Producer> = object : ProtoAdapter<Producer>(
                FieldEncoding.LENGTH_DELIMITED,
                Producer::class,
                null,
                Syntax.PROTO_2,
                null
            ) {
                // Adds the four tagged field sizes to the unknown byte count. Absent fields add 0,
                // so a Producer with only id set costs one tag byte plus the varint length of id.
                override fun encodedSize(value: Producer): Int {
                    return value.unknownFields.size + ProtoAdapter.INT32.encodedSizeWithTag(
                        1,
                        value.id
                    ) + ProtoAdapter.STRING.encodedSizeWithTag(
                        2,
                        value.name
                    ) + ProtoAdapter.INT32.encodedSizeWithTag(
                        3,
                        value.uid
                    ) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdkVersion)
                }

                // Writes tags 1 to 4 in order, then the preserved unknown bytes, the same layout
                // that encodedSize predicts.
                override fun encode(writer: ProtoWriter, value: Producer) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdkVersion)
                    writer.writeBytes(value.unknownFields)
                }

                // Writes in reverse (unknown bytes, then 4, 3, 2, 1) because ReverseProtoWriter
                // prepends, which yields the forward byte order.
                override fun encode(writer: ReverseProtoWriter, value: Producer) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdkVersion)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                }

                // Each local starts as null and is overwritten by every matching tag, so the last
                // occurrence of a repeated scalar wins.
                override fun decode(reader: ProtoReader): Producer {
                    var id: Int? = null
                    var name: String? = null
                    var uid: Int? = null
                    var sdkVersion: String? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> id = ProtoAdapter.INT32.decode(reader)
                            2 -> name = ProtoAdapter.STRING.decode(reader)
                            3 -> uid = ProtoAdapter.INT32.decode(reader)
                            4 -> sdkVersion = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Producer(
                        id = id,
                        name = name,
                        uid = uid,
                        sdkVersion = sdkVersion,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Every field is copied unchanged and only the unknown bytes are cleared, so
                // redacting a Producer with no unknown fields gives an equal Producer.
                override fun redact(value: Producer): Producer = Producer(
                    id = value.id,
                    name = value.name,
                    uid = value.uid,
                    sdkVersion = value.sdkVersion,
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TracingServiceState> =
            object : ProtoAdapter<TracingServiceState>(
                FieldEncoding.LENGTH_DELIMITED,
                TracingServiceState::class,
                null,
                Syntax.PROTO_2,
                null
            ) {
                override fun encodedSize(value: TracingServiceState): Int {
                    // asRepeated sizes each list element with its own tag and length prefix, so an
                    // empty producers or dataSources list adds 0 bytes. Two producers of 5 bytes
                    // each add 2 * (1 tag byte + 1 length byte + 5) = 14.
                    return value.unknownFields.size + Producer.ADAPTER.asRepeated().encodedSizeWithTag(
                        1,
                        value.producers
                    ) + DataSource.ADAPTER.asRepeated().encodedSizeWithTag(
                        2,
                        value.dataSources
                    ) + ProtoAdapter.INT32.encodedSizeWithTag(
                        3,
                        value.numSessions
                    ) + ProtoAdapter.INT32.encodedSizeWithTag(
                        4,
                        value.numSessionsStarted
                    ) + ProtoAdapter.STRING.encodedSizeWithTag(
                        5,
                        value.tracingServiceVersion
                    )
                }

                override fun encode(writer: ProtoWriter, value: TracingServiceState) {
                    // Each producer is written as a separate tag-1 record, since repeated message
                    // fields are not packed. Records follow list order, and decode appends them in
                    // that same order.
                    Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
                    DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dataSources)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.numSessions)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.numSessionsStarted)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracingServiceVersion)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverses the forward sequence, so the lists are written after the scalars and
                // the final buffer begins with the producers.
                override fun encode(writer: ReverseProtoWriter, value: TracingServiceState) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracingServiceVersion)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.numSessionsStarted)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.numSessions)
                    DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dataSources)
                    Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
                }

                override fun decode(reader: ProtoReader): TracingServiceState {
                    // The lists start empty rather than null, so a message without tags 1 or 2
                    // decodes to empty lists, which toString then omits.
                    val producers = ArrayList<Producer>()
                    val dataSources = ArrayList<DataSource>()
                    var numSessions: Int? = null
                    var numSessionsStarted: Int? = null
                    var tracingServiceVersion: String? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // Each tag-1 occurrence decodes one embedded Producer and appends it,
                            // so interleaved producer and data-source records still end up in
                            // their own lists in the order they arrived.
                            1 -> producers.add(Producer.ADAPTER.decode(reader))
                            2 -> dataSources.add(DataSource.ADAPTER.decode(reader))
                            3 -> numSessions = ProtoAdapter.INT32.decode(reader)
                            4 -> numSessionsStarted = ProtoAdapter.INT32.decode(reader)
                            5 -> tracingServiceVersion = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The unknown bytes are collected only after the loop ends, because
                    // endMessageAndGetUnknownFields closes the message that beginMessage opened
                    // with token.
                    return TracingServiceState(
                        producers = producers,
                        dataSources = dataSources,
                        numSessions = numSessions,
                        numSessionsStarted = numSessionsStarted,
                        tracingServiceVersion = tracingServiceVersion,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Redacts every element through its own adapter and rewraps each result in an
                // ArrayList to match the constructor type. The counters and version string pass
                // through, and unknown fields are dropped.
                override fun redact(value: TracingServiceState): TracingServiceState = TracingServiceState(
                    producers = ArrayList(value.producers.redactElements(Producer.ADAPTER)),
                    dataSources = ArrayList(value.dataSources.redactElements(DataSource.ADAPTER)),
                    numSessions = value.numSessions,
                    numSessionsStarted = value.numSessionsStarted,
                    tracingServiceVersion = value.tracingServiceVersion,
                    unknownFields = ByteString.EMPTY
                )
            }

        /**
         * The outer message uses the same serialization version constant as its nested types.
         */
        private const val serialVersionUID: Long = 0L
    }
}
