/*
 * An immutable message holds repeated string field 1 as raw bytes in a StringList. It is built or
 * edited through MultiTypeBuilder with a kind outside 0 to 2; toBuilder and newBuilderForType use
 * 3. Parsing works as in NodeListMessage: unknown fields are kept for writeTo, the partly read
 * message travels on a thrown exception, and items becomes read-only when parsing ends.
 * isInitialized always returns true.
 */
package codec.messages;

import encoding.CodedOutput;
import java.io.IOException;
import proto.BaseMessage;
import proto.Bytes;
import proto.BytesOutput;
import proto.CodedInput;
import proto.InvalidMessageException;
import proto.LiteralBytes;
import proto.MessageBuilder;
import proto.StringArrayList;
import proto.StringList;

public final class StringListMessage extends BaseMessage {

	/**
	 * Static parser instance
	 */
	public static final Addon PARSER;
	/**
	 * Static instance
	 */
	public static final StringListMessage DEFAULT_INSTANCE;
	public byte memoizedIsInitialized = -1;
	public int memoizedSize = -1;
	public final Bytes unknownFields;
	public StringList items;

	/**
	 * Default constructor
	 */
	public StringListMessage() {
		unknownFields = Bytes.EMPTY;
	}

	public StringListMessage(MultiTypeBuilder builder) {
		unknownFields = builder.unknownFields;
	}

	/**
	 * Non-default constructor
	 * 
	 * @param input
	 * @throws InvalidMessageException
	 */
	public StringListMessage(CodedInput input) throws InvalidMessageException {
		items = StringArrayList.EMPTY;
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
					case 10 :
						// Entries are stored as bytes without decoding, so writeTo emits them
						// exactly as they were read.
						LiteralBytes bs = input.readBytes();

						if ((mutable_bitField0_ & 1) != 1) {
							items = new StringArrayList();
							mutable_bitField0_ |= 1;
						}

						items.addBytes(bs);
				}

			}
		} catch (InvalidMessageException e) {
			e.unfinishedMessage = this;
			throw e;
		} catch (IOException e) {
			InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
			wrapped.unfinishedMessage = this;
			throw wrapped;
		} finally {
			if ((mutable_bitField0_ & 1) == 1) {
				items = items.unmodifiableView();
			}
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
		for (int i = 0; i < this.items.size(); i++) {
			Bytes bs = items.getBytes(i);
			// Each entry is written by hand as the tag for field 1 with wire type 2, then a varint
			// length, then the bytes.
			output.writeTag(1, 2);
			output.writeUInt32NoTag(bs.size());
			output.writeRawBytes(bs);
		}

		output.writeRawBytes(unknownFields);
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;

		// No nested messages need checking, so the cache is set straight to true.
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
				Bytes element = items.getBytes(i);
				int dataSize = element.size();
				// Each entry costs its length plus the varint that encodes that length. For
				// example, a 3-byte string adds 3 + 1 = 4.
				size += dataSize + CodedOutput.computeUInt32SizeNoTag(dataSize);
			}
			// One byte is added per entry for the tag, because tag 10 fits in a single varint
			// byte; this brings the 3-byte example to 5 bytes.
			size += items.size();
		}
		size += unknownFields.size();
		memoizedSize = size;
		return size;
	}

	@Override
	public final MessageBuilder newBuilderForType() {
		MultiTypeBuilder builder = new MultiTypeBuilder(3);
		builder.items = StringArrayList.EMPTY;
		return builder;
	}

	@Override
	public final MessageBuilder toBuilder() {
		MultiTypeBuilder builder = new MultiTypeBuilder(3);
		builder.items = StringArrayList.EMPTY;
		builder.mergeFourth(this);
		return builder;
	}

	static {
		PARSER = new Addon(16);
		DEFAULT_INSTANCE = new StringListMessage();
		DEFAULT_INSTANCE.items = StringArrayList.EMPTY;
	}

}
