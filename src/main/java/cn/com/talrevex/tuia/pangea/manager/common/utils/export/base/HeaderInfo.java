package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

import java.lang.reflect.Field;

public class HeaderInfo<T> {

	private int itemIndex;
	private Field itemField;
	private String title;
	private Class<T> headerBeanClass;
	private Convert convert;

	public HeaderInfo(int itemIndex, Field itemClass, String title,
			Class<? extends Convert> convert, Class<T> headerBeanClass) {
		super();
		this.itemIndex = itemIndex;
		this.itemField = itemClass;
		// Needed so get() can read private bean fields.
		this.itemField.setAccessible(true);
		this.headerBeanClass = headerBeanClass;
		this.title = title;
		if (convert != null) {
			try {
				// Needs an accessible no-argument constructor. Any failure surfaces as a
				// RuntimeException while the header is parsed.
				this.convert = convert.newInstance();
			}
			catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * @return the itemIndex
	 */
	public int getItemIndex() {
		return itemIndex;
	}

	/**
	 * @param itemIndex the itemIndex to set
	 */
	public void setItemIndex(int itemIndex) {
		this.itemIndex = itemIndex;
	}

	/**
	 * @return the itemField
	 */
	public Field getItemField() {
		return itemField;
	}

	/**
	 * @param itemField the itemField to set
	 */
	public void setItemField(Field itemField) {
		this.itemField = itemField;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the headerBeanClass
	 */
	public Class<T> getHeaderBeanClass() {
		return headerBeanClass;
	}

	/**
	 * @param headerBeanClass the headerBeanClass to set
	 */
	public void setHeaderBeanClass(Class<T> headerBeanClass) {
		this.headerBeanClass = headerBeanClass;
	}

	/**
	 * Returns "" for null without calling the converter. Otherwise the value goes through the
	 * converter if one is set, else through toString().
	 */
	public String getValue(Object object) {
		try {
			Object value = this.itemField.get(object);

			if (value == null) {
				return "";
			}

			if (this.convert != null) {
				return this.convert.convert(value);
			}

			return value.toString();
		}
		catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

}
