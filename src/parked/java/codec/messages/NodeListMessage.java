/*
 * An immutable message holds a repeated field 1 of NodeMessage entries; it is parsed from a
 * CodedInput, written back out, and built or edited through MultiTypeBuilder with kind 0. The
 * parsing constructor reads tags until tag 0 or until skipField returns false. Fields it does not
 * know go to unknownFields, and writeTo emits them after the items. Initialization and serialized
 * size are each computed once and cached.
 */
package codec.messages;

import encoding.CodedOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import proto.BaseMessage;
import proto.Bytes;
import proto.BytesOutput;
import proto.CodedInput;
import proto.ExtensionRegistry;
import proto.InvalidMessageException;
import proto.Message;
import proto.MessageBuilder;

public final class NodeListMessage extends BaseMessage {
	/**
	 * Static parser instance
	 */
	public static final Addon PARSER;
	/**
	 * Static instance
	 */
	public static final NodeListMessage DEFAULT_INSTANCE;

	public byte memoizedIsInitialized = -1;
	public int memoizedSize = -1;
	public final Bytes unknownFields;
	public List items;

	/**
	 * Default constructor
	 */
	public NodeListMessage() {
		unknownFields = Bytes.EMPTY;
	}

	/**
	 * Takes only the unknown fields; MultiTypeBuilder.buildFirst sets items afterwards.
	 */
	public NodeListMessage(MultiTypeBuilder builder) {
		unknownFields = builder.unknownFields;
	}

	/**
	 * Non-default constructor
	 * 
	 * @param input
	 * @param extensionRegistry
	 * @throws InvalidMessageException
	 */
	public NodeListMessage(CodedInput input,
			ExtensionRegistry extensionRegistry) throws InvalidMessageException {

		items = Collections.emptyList();
		BytesOutput unknownFieldSet = new BytesOutput();
		CodedOutput output = CodedOutput.newInstance(unknownFieldSet, 1);
		boolean done = false;
		int mutable_bitField0_ = 0;

		try {
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0 :
						done = true;
						break;
					default :
						if (!input.skipField(tag, output)) {
							done = true;
							break;
						}
						break;
					// Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2. The first
					// occurrence replaces the shared empty list with a new ArrayList.
					case 10 :

						if ((mutable_bitField0_ & 1) != 1) {
							items = new ArrayList();
							mutable_bitField0_ |= 1;
						}

						items.add(
								input.readMessage(NodeMessage.PARSER, extensionRegistry));
				}

			}
		} catch (InvalidMessageException e) {
			// The partly filled message travels on the exception so that
			// MultiTypeBuilder.mergeFrom can merge what was read.
			e.unfinishedMessage = this;
			throw e;
		} catch (IOException e) {
			InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
			wrapped.unfinishedMessage = this;
			throw wrapped;
		} finally {
			// This runs on both success and failure, so even a partial message gets a read-only
			// items list and its unknown fields.
			if ((mutable_bitField0_ & 1) == 1)
				items = Collections.unmodifiableList(items);
			try {
				output.flush();
			} catch (IOException ignored) {

			} finally {
				unknownFields = unknownFieldSet.toBytes();
			}
		}
	}

	@Override
	public final void writeTo(CodedOutput output) throws IOException {
		getSerializedSize();
		for (int i = 0; i < items.size(); i++) {
			output.writeMessage(1, (Message) items.get(i));
		}

		output.writeRawBytes(unknownFields);
	}

	@Override
	public final boolean isInitialized() {
		// A cached value of -1 means not yet computed, 0 means false and 1 means true.
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		for (int i = 0; i < items.size(); i++) {
			if (!((NodeMessage) items.get(i)).isInitialized()) {
				memoizedIsInitialized = (byte) 0;
				return false;
			}
		}

		memoizedIsInitialized = (byte) 1;
		return true;
	}

	@Override
	public final int getSerializedSize() {
		int size = memoizedSize;
		if (size != -1)
			return size;

		size = 0;
		{
			for (int i = 0; i < items.size(); i++) {
				size += CodedOutput.computeMessageSize(1,
						(Message) items.get(i));
			}

		}

		size += unknownFields.size();
		memoizedSize = size;
		return size;
	}

	@Override
	public final MessageBuilder newBuilderForType() {
		MultiTypeBuilder builder = new MultiTypeBuilder(0);
		builder.items = Collections.emptyList();
		return builder;
	}

	static {
		PARSER = new Addon(6);
		DEFAULT_INSTANCE = new NodeListMessage();
		DEFAULT_INSTANCE.items = Collections.emptyList();
	}

	@Override
	public final MessageBuilder toBuilder() {
		MultiTypeBuilder builder = new MultiTypeBuilder(0);
		builder.items = Collections.emptyList();
		builder.mergeFirst(this);
		return builder;
	}
}
