/*
 * Builds a StatusMessage with the optional fields status, detail and priority; bits 1, 2 and 4 of
 * bitField0 record which of them are present. createDefault seeds the default values. mergeRecord
 * copies each field that is set in the other message. buildPartial copies the values and presence
 * bits into a new StatusMessage. clone and mergeFrom both go through mergeRecord.
 */
package codec.messages;

import proto.BaseMessage;
import proto.CodedInput;
import proto.ExtensionRegistry;
import proto.InvalidMessageException;
import proto.Message;
import proto.MessageBuilder;
import proto.MessageOrBuilder;

public final class StatusMessageBuilder extends MessageBuilder implements MessageOrBuilder {
  public static StatusMessageBuilder createDefault() {
    StatusMessageBuilder builder = new StatusMessageBuilder();
    builder.status = StatusCode.INV;
    builder.detail = DetailMessage.DEFAULT_INSTANCE;
    return builder;
  }

  public int bitField0;
  public StatusCode status;
  public DetailMessage detail;
  public int priority;

  @Override
  public final Message build() {
    StatusMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.common.util.concurrent.t0_2();
    }
    return result;
  }

  @Override
  public final MessageBuilder mergeFrom(CodedInput input,
			ExtensionRegistry extensionRegistry) throws InvalidMessageException {
    StatusMessage o = null;
    try {
      o = new StatusMessage(input, extensionRegistry);
    } catch (InvalidMessageException e) {
      o = (StatusMessage) e.unfinishedMessage;
      throw e;
    } finally {
      if (o != null) mergeRecord(o);
    }
    return this;
  }

  /**
   * Values are copied even when their bit is clear, so an unset field carries whatever value the
   * builder holds; only the bits say which fields are present.
   */
  public final StatusMessage buildPartial() {
    StatusMessage r = new StatusMessage(this);
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 1) == 1) { to_bitField0_ |= 1; }
    r.status = status;
    if ((from_bitField0_ & 2) == 2) { to_bitField0_ |= 2; }
    r.detail = detail;
    if ((from_bitField0_ & 4) == 4) { to_bitField0_ |= 4; }
    r.priority = priority;
    r.bitField0 = to_bitField0_;
    return r;
  }

  public final void mergeRecord(StatusMessage other) {
    if (other == StatusMessage.DEFAULT_INSTANCE) return;
    if ((other.bitField0 & 1) == 1) {
      StatusCode value = other.status;
      if (value == null) { throw new NullPointerException(); }
      bitField0 |= 1;
      status = value;

    }
    if ((other.bitField0 & 2) == 2) {
      DetailMessage value = other.detail;
      // If detail is already set to a non-default message, the incoming message is merged into it
      // through a DetailMessageBuilder. Otherwise the incoming detail simply replaces it.
      if ((bitField0 & 2) == 2 && detail != DetailMessage.DEFAULT_INSTANCE) {
        DetailMessageBuilder detailBuilder = DetailMessage.newBuilder(detail);
        detailBuilder.mergeDetail(value);
        detail = detailBuilder.buildPartial();
      } else {
        detail = value;
      }
      bitField0 |= 2;

    }
    if ((other.bitField0 & 4) == 4) {
      int value = other.priority;
      bitField0 |= 4;
      priority = value;

    }

    unknownFields = unknownFields.concat(other.unknownFields);
  }

  @Override
  public final Object clone() {
    // Starts from the defaults so that unset fields match a new builder, then merges a snapshot of
    // this builder.
    StatusMessageBuilder builder = StatusMessageBuilder.createDefault();
    builder.mergeRecord(buildPartial());
    return builder;
  }

  @Override
  public final MessageBuilder mergeMessage(
			BaseMessage other) {
    mergeRecord((StatusMessage) other);
    return this;
  }
}
