// Part of the AppSync client stand-in (the real client is not served): turns operation data into
// plain maps and lists and back, through the operations' own marshallers and mappers. Fields are
// keyed by response name (an answer of the server) or by cache key, i.e. name and arguments (the store).
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StoreRecords {

    /** A field the store does not hold. */
    static final class Missing extends RuntimeException {
        Missing(String key) {
            super(key);
        }
    }

    private StoreRecords() {
    }

    /** The data's fields keyed by cache key. */
    public static Map<String, Object> write(Operation.Data data, Operation.Variables variables) {
        Writer writer = new Writer(variables);
        data.marshaller().marshal(writer);
        return writer.fields;
    }

    private static String key(ResponseField field, Operation.Variables variables, boolean byCacheKey) {
        return byCacheKey ? field.cacheKey(variables) : field.responseName();
    }

    static final class Writer implements ResponseWriter {
        final Map<String, Object> fields = new LinkedHashMap<>();
        private final Operation.Variables variables;

        Writer(Operation.Variables variables) {
            this.variables = variables;
        }

        private void put(ResponseField field, Object value) {
            fields.put(key(field, variables, true), value);
        }

        @Override public void writeString(ResponseField field, String value) { put(field, value); }
        @Override public void writeInt(ResponseField field, Integer value) { put(field, value); }
        @Override public void writeLong(ResponseField field, Long value) { put(field, value); }
        @Override public void writeDouble(ResponseField field, Double value) { put(field, value); }
        @Override public void writeBoolean(ResponseField field, Boolean value) { put(field, value); }
        /**
         * The value is stored as given and the field's scalar type is not used, unlike Apollo's
         * own response writer, which encodes custom scalars through the client's custom type
         * adapters.
         */
        @Override public void writeCustom(ResponseField.CustomTypeField field, Object value) { put(field, value); }

        @Override
        public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
            put(field, object(marshaller));
        }

        private Map<String, Object> object(ResponseFieldMarshaller marshaller) {
            if (marshaller == null) {
                return null;
            }
            Writer nested = new Writer(variables);
            marshaller.marshal(nested);
            return nested.fields;
        }

        @Override
        public void writeList(ResponseField field, List values, ListWriter listWriter) {
            if (values == null) {
                put(field, null);
                return;
            }
            final List<Object> items = new ArrayList<>();
            for (Object value : values) {
                listWriter.write(value, new ListItemWriter() {
                    @Override public void writeString(Object v) { items.add(v); }
                    @Override public void writeInt(Object v) { items.add(v); }
                    @Override public void writeLong(Object v) { items.add(v); }
                    @Override public void writeDouble(Object v) { items.add(v); }
                    @Override public void writeBoolean(Object v) { items.add(v); }
                    // Custom list items are likewise kept as given, with the scalar type ignored.
                    @Override public void writeCustom(ScalarType scalarType, Object v) { items.add(v); }
                    @Override public void writeObject(ResponseFieldMarshaller marshaller) { items.add(object(marshaller)); }
                });
            }
            put(field, items);
        }
    }

    /** Reads a map tree (a server answer or the store) for an operation's mapper. */
    public static final class Reader implements ResponseReader {
        private final Map<String, Object> fields;
        private final Operation.Variables variables;
        private final boolean byCacheKey;

        public Reader(Map<String, Object> fields, Operation.Variables variables, boolean byCacheKey) {
            this.fields = fields;
            this.variables = variables;
            this.byCacheKey = byCacheKey;
        }

        private Object value(ResponseField field) {
            String key = key(field, variables, byCacheKey);
            if (byCacheKey && !fields.containsKey(key)) {
                throw new Missing(key);
            }
            return fields.get(key);
        }

        private static Integer toInt(Object v) { return v == null ? null : ((Number) v).intValue(); }
        private static Long toLong(Object v) { return v == null ? null : ((Number) v).longValue(); }
        private static Double toDouble(Object v) { return v == null ? null : ((Number) v).doubleValue(); }

        @Override public String readString(ResponseField field) { return (String) value(field); }
        @Override public Integer readInt(ResponseField field) { return toInt(value(field)); }
        @Override public Long readLong(ResponseField field) { return toLong(value(field)); }
        @Override public Double readDouble(ResponseField field) { return toDouble(value(field)); }
        @Override public Boolean readBoolean(ResponseField field) { return (Boolean) value(field); }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T readCustomType(ResponseField.CustomTypeField field) {
            Object v = value(field);
            // This returns toString() of the stored value whatever the field's scalar type, unlike
            // Apollo's response reader, which decodes custom scalars through the registered custom
            // type adapters, so T is in effect String here.
            return (T) (v == null ? null : v.toString());
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
            Object v = value(field);
            return v == null ? null : objectReader.read(new Reader((Map<String, Object>) v, variables, byCacheKey));
        }

        @Override
        public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
            List<?> values = (List<?>) value(field);
            if (values == null) {
                return null;
            }
            List<T> out = new ArrayList<>();
            for (Object item : values) {
                out.add(listReader.read(new ItemReader(item)));
            }
            return out;
        }

        @Override
        public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
            String typename = (String) value(field);
            return typename == null ? null : conditionalTypeReader.read(typename, this);
        }

        private final class ItemReader implements ListItemReader {
            private final Object item;

            ItemReader(Object item) {
                this.item = item;
            }

            @Override public String readString() { return (String) item; }
            @Override public Integer readInt() { return toInt(item); }
            @Override public Long readLong() { return toLong(item); }
            @Override public Double readDouble() { return toDouble(item); }
            @Override public Boolean readBoolean() { return (Boolean) item; }

            @SuppressWarnings("unchecked")
            @Override
            public <T> T readCustomType(ScalarType scalarType) {
                // Like readCustomType for a field, this gives toString() of the item and ignores
                // scalarType, where Apollo decodes it through the type's adapter.
                return (T) (item == null ? null : item.toString());
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T> T readObject(ObjectReader<T> objectReader) {
                return item == null ? null : objectReader.read(new Reader((Map<String, Object>) item, variables, byCacheKey));
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T> List<T> readList(ListReader<T> listReader) {
                if (item == null) {
                    return null;
                }
                List<T> out = new ArrayList<>();
                for (Object o : (List<Object>) item) {
                    out.add(listReader.read(new ItemReader(o)));
                }
                return out;
            }
        }
    }
}
