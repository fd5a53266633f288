/*
 * Converts TraceConfig.StatsdMetadata to and from wire bytes through Wire's ProtoAdapter contract.
 * The message holds three signed 64-bit ids at tags 1, 3 and 4 and a signed 32-bit uid at tag 2.
 * The three encode-side methods list the same four fields, so encodedSize agrees with both
 * writers. Decode accepts tags in any order, leaves missing ones null and keeps unrecognized tags
 * as unknown fields.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString
import perfetto.protos.TraceConfig.StatsdMetadata

/**
 * adapter for perfetto.protos.TraceConfig.StatsdMetadata
 */
class StatsdMetadataAdapter(
    `type`: KClass<*>,
) : ProtoAdapter<StatsdMetadata>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, `value`: StatsdMetadata) {
        INT64.encodeWithTag(writer, 1, `value`.triggeringAlertId)
        // INT32 writes negative numbers as 10-byte sign-extended varints, so a uid of -1 costs 11
        // bytes including its key.
        INT32.encodeWithTag(writer, 2, `value`.triggeringConfigUid)
        INT64.encodeWithTag(writer, 3, `value`.triggeringConfigId)
        INT64.encodeWithTag(writer, 4, `value`.triggeringSubscriptionId)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * The reverse writer prepends, so this method goes from unknown bytes down to tag 1 to produce
     * the same byte order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: StatsdMetadata) {
        writer.writeBytes(`value`.unknownFields)
        INT64.encodeWithTag(writer, 4, `value`.triggeringSubscriptionId)
        INT64.encodeWithTag(writer, 3, `value`.triggeringConfigId)
        INT32.encodeWithTag(writer, 2, `value`.triggeringConfigUid)
        INT64.encodeWithTag(writer, 1, `value`.triggeringAlertId)
    }

    override fun encodedSize(`value`: StatsdMetadata): Int {
        var size = `value`.unknownFields.size
        // A triggeringAlertId of 1 adds 2 bytes, while -1 adds 11, because a negative INT64 is
        // written as a ten-byte varint.
        size += INT64.encodedSizeWithTag(1, `value`.triggeringAlertId)
        size += INT32.encodedSizeWithTag(2, `value`.triggeringConfigUid)
        size += INT64.encodedSizeWithTag(3, `value`.triggeringConfigId)
        size += INT64.encodedSizeWithTag(4, `value`.triggeringSubscriptionId)
        return size
    }

    override fun decode(reader: ProtoReader): StatsdMetadata {
        var triggering_alert_id: Long? = null
        var triggering_config_uid: Int? = null
        var triggering_config_id: Long? = null
        var triggering_subscription_id: Long? = null
        var unknownFields: ByteString
        val token: Long = reader.beginMessage()
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) break
            // Each tag sets its own local, and a later copy of a tag overwrites the earlier value.
            when (tag) {
                1 -> triggering_alert_id = INT64.decode(reader)
                2 -> triggering_config_uid = INT32.decode(reader)
                3 -> triggering_config_id = INT64.decode(reader)
                4 -> triggering_subscription_id = INT64.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return StatsdMetadata(
            triggeringAlertId = triggering_alert_id,
            triggeringConfigUid = triggering_config_uid,
            triggeringConfigId = triggering_config_id,
            triggeringSubscriptionId = triggering_subscription_id,
            unknownFields = unknownFields
        )
    }

    /**
     * Every numeric field is copied unchanged; redaction here only empties unknownFields.
     */
    override fun redact(`value`: StatsdMetadata): StatsdMetadata = StatsdMetadata(
        triggeringConfigUid = value.triggeringConfigUid,
        triggeringAlertId = value.triggeringAlertId,
        triggeringConfigId = value.triggeringConfigId,
        triggeringSubscriptionId = value.triggeringSubscriptionId,
        unknownFields = ByteString.EMPTY
    )
}
