/*
 * Builds a string from the elements' toString values, split by a configurable separator that
 * defaults to a comma.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

import java.util.Collection;

public class Joiner implements IJoin {

	private String itemSperator = ",";

	private Joiner() {

	}

	public static Joiner newBuild() {
		return new Joiner();
	}

	public Joiner itemSperator(String itemSperator) {
		this.itemSperator = itemSperator;
		return this;
	}

	@Override
	public <T> String join(Collection<T> collection) {
		StringBuilder sb = new StringBuilder();
		for (T t : collection) {
			// Elements must be non-null. With separator ";", [a, b] builds ";a;b", and the leading
			// ";" is cut on return.
			sb.append(this.itemSperator).append(t.toString());
		}

		// 去掉开头多出的分隔符
		return sb.length() > 0 ? sb.toString().substring(String.valueOf(this.itemSperator).length()) : "";
	}

}
