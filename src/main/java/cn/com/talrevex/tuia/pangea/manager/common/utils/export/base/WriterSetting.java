/*
 * Holds export settings, so far only the charset, which defaults to GBK. Instances come only from
 * newBuilder.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export.base;

import java.nio.charset.Charset;

public class WriterSetting {

	private static final Charset DEFAULT_CHARSET = Charset.forName("GBK");

	private Charset charset = DEFAULT_CHARSET;

	/**
	 * @return the charset
	 */
	public Charset getCharset() {
		return charset;
	}

	/**
	 * @param charset the charset to set
	 */
	private void setCharset(Charset charset) {
		this.charset = charset;
	}

	private WriterSetting() {

	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {

		private WriterSetting writerSetting = new WriterSetting();

		Builder() {

		}

		/**
		 * Charset.forName throws for an unknown or illegal name.
		 */
		public Builder charset(String charsetName) {
			writerSetting.setCharset(Charset.forName(charsetName));
			return this;
		}

		/**
		 * Returns the same instance each time, so a later charset call changes settings already
		 * built.
		 */
		public WriterSetting build() {
			return this.writerSetting;
		}
	}

}
