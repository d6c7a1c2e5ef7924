/*
 * One builder serves four list messages, chosen once by the kind given to the constructor: 0
 * builds NodeListMessage, 1 RecordListMessage, 2 TaggedListMessage, and any other value
 * StringListMessage. mergeFrom parses a message of that type and folds it in, and mergeMessage
 * casts a finished one and folds it in; build and clone both go through the matching buildX
 * method. The items list is shared with merged and built messages, and bit 1 of bitField0 marks
 * when it is a private mutable copy. Callers must set items to an empty list before merging, as
 * the message classes' newBuilderForType and toBuilder do.
 */
package codec.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import proto.BaseMessage;
import proto.CodedInput;
import proto.ExtensionRegistry;
import proto.InvalidMessageException;
import proto.Message;
import proto.MessageBuilder;
import proto.MessageOrBuilder;
import proto.StringArrayList;
import proto.StringList;

public final class MultiTypeBuilder extends MessageBuilder implements MessageOrBuilder {

	// 0: node list, 1: record list, 2: tagged list, anything else: string list
	public final int kind;
	/**
	 * Bit 1 set means items is a mutable list owned by this builder. When it is clear, the list
	 * may be shared with a message and must be copied before anything is appended.
	 */
	public int bitField0;
	/**
	 * The constructor leaves this null. It holds a List for kinds 0 to 2 and a StringList for
	 * other kinds, because buildFourth and mergeFourth cast it.
	 */
	public List items;

	public MultiTypeBuilder(int kind) {
		this.kind = kind;
	}

	@Override
	public final MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry)
			throws InvalidMessageException {
		switch (kind) {
			case 0:
				NodeListMessage nodeMessage = null;
				// If parsing fails, the exception carries the partly read message. The finally
				// block merges whatever was read before the exception is rethrown, so the builder
				// keeps the fields parsed up to the error.
				try {
					nodeMessage = new NodeListMessage(input, extensionRegistry);
				} catch (InvalidMessageException e) {
					nodeMessage = (NodeListMessage) e.unfinishedMessage;
					throw e;
				} finally {
					if (nodeMessage != null) {
						mergeFirst(nodeMessage);
					}
				}
				return this;
			case 1:
				RecordListMessage recordMessage = null;
				try {
					recordMessage = new RecordListMessage(input, extensionRegistry);
				} catch (InvalidMessageException e) {
					recordMessage = (RecordListMessage) e.unfinishedMessage;
					throw e;
				} finally {
					if (recordMessage != null) {
						mergeSecond(recordMessage);
					}
				}
				return this;
			case 2:
				TaggedListMessage tagMessage = null;
				try {
					tagMessage = new TaggedListMessage(input, extensionRegistry);
				} catch (InvalidMessageException e) {
					tagMessage = (TaggedListMessage) e.unfinishedMessage;
					throw e;
				} finally {
					if (tagMessage != null) {
						mergeThird(tagMessage);
					}
				}
				return this;
			default:
				StringListMessage strMessage = null;
				try {
					strMessage = new StringListMessage(input);
				} catch (InvalidMessageException e) {
					strMessage = (StringListMessage) e.unfinishedMessage;
					throw e;
				} finally {
					if (strMessage != null) {
						mergeFourth(strMessage);
					}
				}
				return this;
		}
	}

	@Override
	public final MessageBuilder mergeMessage(BaseMessage message) {
		switch (kind) {
			case 0:
				mergeFirst((NodeListMessage) message);
				return this;
			case 1:
				mergeSecond((RecordListMessage) message);
				return this;
			case 2:
				mergeThird((TaggedListMessage) message);
				return this;
			default:
				mergeFourth((StringListMessage) message);
				return this;
		}
	}

	@Override
	public final Message build() {
		switch (kind) {
			case 0:
				NodeListMessage node = buildFirst();
				if (!node.isInitialized()) {
					throw new com.google.common.util.concurrent.t0_2();
				}
				return node;
			case 1:
				RecordListMessage record = buildSecond();
				if (!record.isInitialized()) {
					throw new com.google.common.util.concurrent.t0_2();
				}
				return record;
			case 2:
				TaggedListMessage tagged = buildThird();
				tagged.isInitialized();
				return tagged;
			default:
				StringListMessage str = buildFourth();
				str.isInitialized();
				return str;
		}
	}

	/**
	 * Builds a message from the current state and merges it into a new builder. The copy shares
	 * the frozen list instead of this builder's mutable one, so later appends on either side copy
	 * first.
	 */
	@Override
	public final Object clone() {
		switch (kind) {
			case 0:
				MultiTypeBuilder n = new MultiTypeBuilder(0);
				n.items = Collections.emptyList();
				n.mergeFirst(buildFirst());
				return n;
			case 1:
				MultiTypeBuilder r = new MultiTypeBuilder(1);
				r.items = Collections.emptyList();
				r.mergeSecond(buildSecond());
				return r;
			case 2:
				MultiTypeBuilder t = new MultiTypeBuilder(2);
				t.items = Collections.emptyList();
				t.mergeThird(buildThird());
				return t;
			default:
				MultiTypeBuilder s = new MultiTypeBuilder(3);
				s.items = StringArrayList.EMPTY;
				s.mergeFourth(buildFourth());
				return s;
		}
	}

	/**
	 * A private mutable list is wrapped read-only and its bit cleared, so the built message and
	 * this builder share one frozen list. A later merge copies that list again before appending,
	 * which leaves the built message unchanged.
	 */
	public NodeListMessage buildFirst() {
		NodeListMessage r = new NodeListMessage(this);
		if ((bitField0 & 1) == 1) {
			items = Collections.unmodifiableList(items);
			bitField0 = bitField0 & ~1;
		}
		r.items = items;
		return r;
	}

	public RecordListMessage buildSecond() {
		RecordListMessage r = new RecordListMessage(this);
		if ((bitField0 & 1) == 1) {
			items = Collections.unmodifiableList(items);
			bitField0 = bitField0 & ~1;
		}
		r.items = items;
		return r;
	}

	public TaggedListMessage buildThird() {
		TaggedListMessage r = new TaggedListMessage(this);
		if ((bitField0 & 1) == 1) {
			items = Collections.unmodifiableList(items);
			bitField0 = bitField0 & ~1;
		}
		r.items = items;
		return r;
	}

	public StringListMessage buildFourth() {
		StringListMessage r = new StringListMessage(this);
		if ((bitField0 & 1) == 1) {
			// StringList supplies its own read-only view in place of Collections.unmodifiableList.
			items = ((StringList) items).unmodifiableView();
			bitField0 = bitField0 & ~1;
		}
		r.items = (StringList) items;
		return r;
	}

	/**
	 * Merging the default instance does nothing, not even to unknown fields. An empty builder
	 * adopts the other list by reference; otherwise the list is copied once and then appended to.
	 * Example: merging [a] and then [b] first shares [a], then copies it and appends, giving [a,
	 * b] while the first message keeps [a].
	 */
	public void mergeFirst(NodeListMessage other) {
		if (other == NodeListMessage.DEFAULT_INSTANCE)
			return;
		if (!other.items.isEmpty()) {
			if (items.isEmpty()) {
				items = other.items;
				bitField0 = bitField0 & ~1;
			} else {
				if ((bitField0 & 1) != 1) {
					items = new ArrayList(items);
					bitField0 |= 1;
				}
				items.addAll(other.items);
			}
		}
		unknownFields = unknownFields.concat(other.unknownFields);
	}

	public void mergeSecond(RecordListMessage other) {
		if (other == RecordListMessage.DEFAULT_INSTANCE)
			return;
		if (!other.items.isEmpty()) {
			if (items.isEmpty()) {
				items = other.items;
				bitField0 = bitField0 & ~1;
			} else {
				if ((bitField0 & 1) != 1) {
					items = new ArrayList(items);
					bitField0 |= 1;
				}
				items.addAll(other.items);
			}
		}
		unknownFields = unknownFields.concat(other.unknownFields);
	}

	public void mergeThird(TaggedListMessage other) {
		if (other == TaggedListMessage.DEFAULT_INSTANCE)
			return;
		if (!other.items.isEmpty()) {
			if (items.isEmpty()) {
				items = other.items;
				bitField0 = bitField0 & ~1;
			} else {
				if ((bitField0 & 1) != 1) {
					items = new ArrayList(items);
					bitField0 |= 1;
				}
				items.addAll(other.items);
			}
		}
		unknownFields = unknownFields.concat(other.unknownFields);
	}

	/**
	 * Uses the same sharing scheme as mergeFirst, but the private copy is a StringArrayList so
	 * that items stays a StringList.
	 */
	public void mergeFourth(StringListMessage other) {
		if (other == StringListMessage.DEFAULT_INSTANCE)
			return;
		if (!other.items.isEmpty()) {
			if (((StringList) items).isEmpty()) {
				items = other.items;
				bitField0 = bitField0 & ~1;
			} else {
				if ((bitField0 & 1) != 1) {
					items = new StringArrayList((StringList) items);
					bitField0 |= 1;
				}
				((StringList) items).addAll(other.items);
			}
		}
		unknownFields = unknownFields.concat(other.unknownFields);
	}
}
