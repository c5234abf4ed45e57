/*
 * Writes a list of beans to an output stream as a table. The constructor scans the bean class
 * once, and each field annotated with Title becomes a column, with an optional Convert from
 * ConvertAnnotation. export writes the header (when enabled) and then the rows, both through
 * subclass hooks. Subclasses share the column list, a row counter and the charset.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractWriter<T> implements Export<T> {

	private List<HeaderInfo<T>> header = new ArrayList<>();
	/**
	 * Starts at -1 so the first getNextRowIndex call returns 0.
	 */
	private AtomicInteger rowIndex = new AtomicInteger(-1);
	private boolean writerHeader = true;
	private OutputStream out;
	private WriterSetting writerSetting;

	/**
	 * 
	 * @param out 流
	 * @param writerHeader 是否写表头
	 * @param headerBeanClass 表头引用bean
	 */
	protected AbstractWriter(OutputStream out, boolean writerHeader,
			Class<T> headerBeanClass, WriterSetting writerSetting) {
		this.out = out;
		this.writerHeader = writerHeader;
		this.writerSetting = writerSetting;
		parseHeader(headerBeanClass);
	}

	@Override
	public void export(List<T> data) {

		// Checked on every call, so each export call writes the header again.
		if (writerHeader) {
			writerHeader();
		}

		writerData(data);

	}

	protected abstract void writerData(List<T> data);

	protected abstract void writerHeader();

	private void parseHeader(Class<T> headerBeanClass) {

		Field[] fields = headerBeanClass.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			Title title = field.getAnnotation(Title.class);

			if (title == null) {
				continue;
			}

			//验证convert
			Class<? extends Convert> convertClass = null;

			ConvertAnnotation convertAnnotation = field.getAnnotation(ConvertAnnotation.class);

			if (convertAnnotation != null) {
				convertClass = convertAnnotation.value();
			}

			// i counts all declared fields, untitled ones included, so indexes can have gaps: an
			// untitled field a followed by a titled field b gives b index 1.
			header.add(new HeaderInfo<>(i, field, title.value(), convertClass, headerBeanClass));

		}
	}

	protected List<HeaderInfo<T>> getHeader() {
		return this.header;
	}

	protected int getRowIndex() {
		return this.rowIndex.get();
	}

	protected int getNextRowIndex() {
		return this.rowIndex.incrementAndGet();
	}

	protected OutputStream getOutStream() {
		return this.out;
	}

	protected Charset getCharset() {
		// writerSetting must be non-null, or this throws.
		return this.writerSetting.getCharset();
	}

}
