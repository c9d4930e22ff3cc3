package com.garmin.health;

// Stand-in for the watch SDK type GetAppAttributesRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class GetAppAttributesRequest extends AncsMessage {
    // Layout: command id (1), app identifier (UTF-8, 0-terminated), then one attribute id (1) per attribute.
    private String appIdentifier;
    private final java.util.List<AppAttribute> attributes = new java.util.ArrayList<>();

    public GetAppAttributesRequest(byte[] data) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
        super(BufferedMessage.CommandId.GetAppAttributes);
        parse(data);
    }

    @Override
    public void parse(byte[] data) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
        setData(data);
        try {
            if (readUInt8(0) != BufferedMessage.CommandId.GetAppAttributes.getValue()) {
                throw new InvalidCommandException("Not a get app attributes command.");
            }
            int end = 1;
            while (readByte(end) != 0) {
                end++;
            }
            appIdentifier = new String(readBytes(1, end - 1), java.nio.charset.StandardCharsets.UTF_8);
            BufferedMessage.AppAttributeId[] ids = BufferedMessage.AppAttributeId.values();
            for (int i = end + 1; i < getLength(); i++) {
                int id = readUInt8(i);
                if (id >= ids.length) {
                    throw new InvalidAttributeException("Invalid attribute.");
                }
                attributes.add(new AppAttribute(ids[id]));
            }
        } catch (IndexOutOfBoundsException e) {
            throw new MalformedDataException("Unexpected end of data.");
        }
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public java.util.List<AppAttribute> getAttributes() {
        return attributes;
    }
}
