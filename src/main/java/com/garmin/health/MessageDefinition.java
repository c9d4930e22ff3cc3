/*
 * Describes one message layout: a global and a local message number, the fixed architecture value
 * 1, and ordered lists of field and developer-field definitions. A definition is either built
 * empty and filled through addField and addDeveloperField, or built from a FilterRequest. writeTo
 * turns it into the bytes of a definition record. isCompatibleWith checks whether data laid out by
 * another definition fits this one, using getFieldByNumber and findDeveloperField for its lookups.
 */
package com.garmin.health;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class MessageDefinition
{
    protected int globalMessageNumber;
    protected int localMessageNumber;
    protected int architecture;
    protected ArrayList<FieldDefinition> fields;
    protected ArrayList<DeveloperFieldDefinition> developerFields;

    protected MessageDefinition()
    {
        this.globalMessageNumber = ProtocolConstants.DEFAULT_GLOBAL_MESSAGE_NUMBER;
        this.localMessageNumber = 0;
        this.architecture = 1;
        this.fields = new ArrayList();
        this.developerFields = new ArrayList();
    }

    public int getArchitecture()
    {
        return this.architecture;
    }

    /**
     * Sums the sizes of the developer fields; 0 when there are none.
     */
    public int getDeveloperDataSize()
    {
        int size = 0;
        for(DeveloperFieldDefinition devDef : this.developerFields)
        {
            size += devDef.getSize();
        }
        return size;
    }

    public Iterable<DeveloperFieldDefinition> getDeveloperFields()
    {
        return this.developerFields;
    }

    public ArrayList<FieldDefinition> getFields()
    {
        return this.fields;
    }

    public int getLocalMessageNumber()
    {
        return this.localMessageNumber;
    }

    /**
     * Architecture and developer fields take no part in equality, and fields are compared in
     * order, so the same fields in a different order are not equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDefinition)) {
            return false;
        }
        MessageDefinition other = (MessageDefinition)obj;
        if (this.globalMessageNumber != other.globalMessageNumber) {
            return false;
        }
        if (this.localMessageNumber != other.localMessageNumber) {
            return false;
        }
        if (this.fields.size() != other.fields.size()) {
            return false;
        }
        for (int i = 0; i < this.fields.size(); i++) {
            if (!((FieldDefinition)this.fields.get(i)).equals(other.fields.get(i))) {
                return false;
            }
        }
        return true;
    }

    public int getGlobalMessageNumber()
    {
        return this.globalMessageNumber;
    }

    @Override
    public int hashCode()
    {
        // Built from the same three parts as equals, so equal definitions get equal hash codes.
        int result = 1;
        result = 31 * result + new Integer(this.globalMessageNumber).hashCode();
        result = 47 * result + new Integer(this.localMessageNumber).hashCode();
        return 19 * result + this.fields.hashCode();
    }

    /**
     * Returns the first field with that number, or null when there is none.
     */
    public FieldDefinition getFieldByNumber(int number)
    {
        for (FieldDefinition fieldDef : this.fields) {
            if (fieldDef.num == number) {
                return fieldDef;
            }
        }
        return null;
    }

    public void addField(FieldDefinition field)
    {
        this.fields.add(field);
    }

    public void addDeveloperField(DeveloperFieldDefinition developerField)
    {
        this.developerFields.add(developerField);
    }

    public void writeTo(OutputStream stream)
    {
        try {
            // The low four bits carry the local number, 0x40 is always set, and 0x20 is added when
            // developer fields exist: local number 3 with developer fields gives 0x63.
            int header = this.localMessageNumber & 0xF | 0x40;
            if (!this.developerFields.isEmpty()) {
                header |= 0x20;
            }
            stream.write(header);
            // A zero byte, then the architecture byte 1, which matches the high-byte-first order
            // used for the global number below.
            stream.write(0);
            stream.write(1);

            // OutputStream.write keeps only the low eight bits, so global number 0x0102 goes out
            // as 0x01 then 0x02; the field counts are cut to eight bits the same way.
            stream.write(this.globalMessageNumber >> 8);
            stream.write(this.globalMessageNumber);

            stream.write(this.fields.size());
            for (FieldDefinition setDef : this.fields) {
                setDef.write(stream);
            }
            if (!this.developerFields.isEmpty())
            {
                stream.write(this.developerFields.size());
                for (DeveloperFieldDefinition developerField : this.developerFields) {
                    developerField.write(stream);
                }
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers of writeTo do not declare it.
            throw new FitEncodingException(e);
        }
    }

    /**
     * Local numbers of 16 or more are rejected here because writeTo has only four bits for them;
     * the no-argument constructor uses 0.
     */
    public MessageDefinition(FilterRequest filterRequest)
    {
        this.globalMessageNumber = filterRequest.num;
        this.localMessageNumber = filterRequest.localMessageNumber;
        this.architecture = 1;
        if (this.localMessageNumber >= 16) {
            throw new FitEncodingException("Invalid local message number " + this.localMessageNumber + ".  Local message number must be < 16.");
        }
        this.fields = new ArrayList();
        this.developerFields = new ArrayList();
        for (SampleField field : filterRequest.fields) {
            this.fields.add(new FieldDefinition(field));
        }
        for (RawDeveloperFieldDefinition rawDevFieldDefinition : filterRequest.developerFields) {
            this.developerFields.add(new DeveloperFieldDefinition(rawDevFieldDefinition));
        }
    }

    /**
     * Builds a temporary definition, so this throws FitEncodingException for a local number of 16
     * or more instead of returning false.
     */
    public boolean isCompatibleWith(FilterRequest filterRequest)
    {
        return isCompatibleWith(new MessageDefinition(filterRequest));
    }

    /**
     * True when both message numbers match and every field and developer field of the other
     * definition exists here with no larger size; this definition may hold extra fields. Example:
     * if this has field 5 of size 4, another definition's field 5 of size 2 gives true and of size
     * 8 gives false.
     */
    public boolean isCompatibleWith(MessageDefinition messageDefinition)
    {
        if (messageDefinition == null) {
            return false;
        }
        if (this.globalMessageNumber != messageDefinition.globalMessageNumber) {
            return false;
        }
        if (this.localMessageNumber != messageDefinition.localMessageNumber) {
            return false;
        }
        for (FieldDefinition fieldDef : messageDefinition.fields)
        {
            FieldDefinition existingFieldDef = getFieldByNumber(fieldDef.num);
            if (existingFieldDef == null) {
                return false;
            }
            if (fieldDef.size > existingFieldDef.size) {
                return false;
            }
        }
        for (DeveloperFieldDefinition devFieldDef : messageDefinition.developerFields)
        {
            DeveloperFieldDefinition existingDevFieldDef = findDeveloperField(devFieldDef.getDeveloperDataIndex(), devFieldDef.getFieldNumber());
            if (existingDevFieldDef == null) {
                return false;
            }
            if (devFieldDef.getSize() > existingDevFieldDef.getSize()) {
              return false;
            }
        }
        return true;
    }

    /**
     * Matches on both the developer data index and the field number; the first match wins.
     */
    private DeveloperFieldDefinition findDeveloperField(short devDataIndex, int fieldNumber)
    {
        for (DeveloperFieldDefinition fieldDef : this.developerFields) {
            if ((fieldDef.getFieldNumber() == fieldNumber) && (fieldDef.getDeveloperDataIndex() == devDataIndex)) {
                return fieldDef;
            }
        }
        return null;
    }
}
