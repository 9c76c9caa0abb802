package com.obrevan.android.networks;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * This is the custom type adapter to handle the case when API supplies the value of a field with multiple types
 */


public class CustomTypeAdapter extends TypeAdapter<String> {

    /**
     * Writes the value back as a JSON string, whatever token type it was read from.
     */
    @Override public void write( JsonWriter writer, String value ) throws IOException {
        writer.value( value );
    }

    /**
     * Turns a STRING, NUMBER or BOOLEAN token into a String, so one field can hold any of the
     * three; nulls, arrays and objects throw.
     */
    @Override public String read( JsonReader reader ) throws IOException {
        JsonToken token = reader.peek();
        switch ( token ) {
            case STRING:
                return getFormattedString( reader.nextString() );

            case NUMBER:
                // The literal text, so long values keep their plain digits; 5.0 and 5.00 come back
                // as "5".
                return getFormattedString( new BigDecimal( reader.nextString() ).stripTrailingZeros().toPlainString() );

            case BOOLEAN:
                return String.valueOf( reader.nextBoolean() );

            default:
                throw new JsonSyntaxException( "Expecting number, got: " + token );
        }
    }

    // Drops the ".0" that whole numbers get when read as doubles
    private String getFormattedString( String stringValue ) {
        // replace removes every ".0", not only the last one, so "10.05" is left as it is but
        // "1.0.0" becomes "1".
        if ( stringValue != null && !stringValue.isEmpty() && stringValue.endsWith( ".0" ) ) {
            stringValue = stringValue.replace( ".0", "" );
        }
        return stringValue;
    }
}
