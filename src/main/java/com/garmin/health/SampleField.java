/*
 * Describes one sample field: name, channel, source type, data type, scale and offset, units,
 * enabled and locked flags, plus lists of payload templates and field items. Template lookups go
 * by name or by index, and both return null rather than throwing when nothing matches. Instances
 * come either from the full constructor, which starts with empty lists, or from the copy
 * constructor, which shares the source's lists.
 */
package com.garmin.health;

import java.util.ArrayList;

public class SampleField extends FieldBase
{
    private boolean locked;
    private FieldTypes.FieldType dataType;
    protected String name;

    protected int channel;
    protected int sourceType;
    protected double scale;
    protected double offset;
    protected String units;
    protected boolean enabled;
    protected ArrayList<PayloadTemplate> entries;

    protected ArrayList<FieldItem> items;


    public boolean isEnabled()
    {
        return this.enabled;
    }

    protected boolean isLocked()
    {
        return this.locked;
    }

    public FieldTypes.FieldType getDataType()
    {
        return this.dataType;
    }

    public int getChannel()
    {
        return this.channel;
    }

    @Override
    protected String getName()
    {
        return this.name;
    }

    @Override
    protected PayloadTemplate findEntryByName(String name)
    {
        // Linear scan that stops at the first entry whose name equals the argument, so with
        // duplicate names the earliest wins; every entry needs a non-null name.
        int result = -1;
        for (int i = 0; i < this.entries.size(); ++i)
        {
            if (this.entries.get(i).name.equals(name))
            {
                result = i;
                break;
            }
        }

        if (result < 0)
        {
            return null;
        }
        else
        {
            return this.entries.get(result);
        }
    }

    @Override
    protected double getOffset()
    {
        return this.offset;
    }

    @Override
    protected double getScale()
    {
        return this.scale;
    }

    @Override
    public int getSourceType()
    {
        return this.sourceType;
    }

    @Override
    public String getUnits()
    {
        return units;
    }

    protected void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    @Override
    protected PayloadTemplate getEntry(int index)
    {
        // Negative indexes and indexes past the end both return null.
        return (index < 0) || (index >= this.entries.size()) ? null : this.entries.get(index);
    }

    public SampleField(SampleField field)
    {
        super(field);
        // A null source yields an unlocked, disabled placeholder with channel 255, scale 1.0,
        // offset 0 and empty lists, and it also resets the inherited values list.
        if (field == null)
        {
            this.name = "unknown";
            this.channel = 255;
            this.sourceType = 0;
            this.dataType = FieldTypes.FieldType.ENUM;
            this.scale = 1.0;
            this.offset = 0.0;
            this.units = "";
            this.enabled = false;
            this.values = new ArrayList<>();
            this.items = new ArrayList<FieldItem>();
            this.entries = new ArrayList<PayloadTemplate>();
            this.locked = false;
            return;
        }
        // A non-null source must have non-null name and units, since new String(null) throws.
        this.name = new String(field.name);
        this.channel = field.channel;
        this.sourceType = field.sourceType;
        this.dataType = field.dataType;
        this.scale = field.scale;
        this.offset = field.offset;
        this.units = new String(field.units);
        this.enabled = field.enabled;
        // The item and entry lists are the source's own objects, so additions made through either
        // field appear in both; only the strings are copied.
        this.items = field.items;
        this.entries = field.entries;
        this.locked = field.locked;
    }

    /**
     * Name and units must be non-null; the field starts unlocked with its own empty lists.
     */
    protected SampleField(String name, int channel, int sourceType, double scale, double offset, String units, boolean enabled, FieldTypes.FieldType dataType) {
        this.name = new String(name);
        this.channel = channel;
        this.sourceType = sourceType;
        this.dataType = dataType;
        this.scale = scale;
        this.offset = offset;
        this.units = new String(units);
        this.enabled = enabled;
        this.items = new ArrayList<FieldItem>();
        this.entries = new ArrayList<PayloadTemplate>();
        this.locked = false;
    }
}
