/*
 * Rebuilds LocalDate values from strings during Hessian deserialization.
 */
package cn.com.talrevex.tuia.adx.center.api.io;

import com.caucho.hessian.io.AbstractStringValueDeserializer;

import java.io.IOException;
import java.time.LocalDate;

public class LocalDateSerializer extends AbstractStringValueDeserializer {
    @Override
    public Class<?> getType() {
        return LocalDate.class;
    }

    @Override
    protected Object create(String value) throws IOException {
        // Expects ISO year-month-day text; bad text throws an unchecked DateTimeParseException.
        return LocalDate.parse(value);
    }
}
