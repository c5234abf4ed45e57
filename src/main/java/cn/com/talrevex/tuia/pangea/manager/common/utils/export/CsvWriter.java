/*
 * Writes records as CSV text to the base writer's output stream, encoded with getCharset.
 * writerHeader writes the column titles joined by Joiner and ends them with a newline. writerData
 * turns each item into one line of values, taken from the same header columns in the same order.
 * Both advance the shared row counter through getNextRowIndex, one step per line written.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export;

import cn.com.talrevex.tuia.pangea.manager.common.utils.export.base.AbstractWriter;
import cn.com.talrevex.tuia.pangea.manager.common.utils.export.base.HeaderInfo;
import cn.com.talrevex.tuia.pangea.manager.common.utils.export.base.Joiner;
import cn.com.talrevex.tuia.pangea.manager.common.utils.export.base.WriterSetting;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description: csv具体实现
 */
public class CsvWriter<T> extends AbstractWriter<T> {

    /**
     * 换行符
     */
    private static final String LINE_SPERATOR = "\n";

    /**
     * 拼接工具
     */
    private static final Joiner JOINER = Joiner.newBuild();

    public CsvWriter(OutputStream out, boolean writerHeader, Class<T> headerBeanClass, WriterSetting writerSetting) {
        super(out, writerHeader, headerBeanClass, writerSetting);

    }

    @Override
    protected void writerData(List<T> data) {
        StringBuilder sb = new StringBuilder();
        for (T item : data) {
            // The returned index is not needed here. The call only keeps the row counter in step
            // with the lines written.
            getNextRowIndex();
            List<Object> values = new ArrayList<>();
            List<HeaderInfo<T>> header = getHeader();
            for (HeaderInfo<T> headerInfo : header) {
                values.add(headerInfo.getValue(item));
            }
            // Each row is prefixed with a newline, and the first character is dropped below, so
            // rows are separated but never start with a blank line. Two items give "\na\nb", which
            // becomes "a\nb". Empty data writes zero bytes.
            sb.append(LINE_SPERATOR).append(JOINER.join(values));
        }
        String content = sb.length() > 0 ? sb.substring(1) : "";
        try {
            getOutStream().write(content.getBytes(getCharset()));
        } catch (IOException e) {
            // IOException is rethrown unchecked, because the overridden method declares no checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void writerHeader() {
        getNextRowIndex();
        List<String> titles = getHeader().stream().map(HeaderInfo::getTitle).collect(Collectors.toList());
        String header = JOINER.join(titles) + LINE_SPERATOR;
        try {
            getOutStream().write(header.getBytes(getCharset()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exposes the separator so subclasses can reuse it.
     */
    protected String getLineSperator() {
        return LINE_SPERATOR;
    }
}
