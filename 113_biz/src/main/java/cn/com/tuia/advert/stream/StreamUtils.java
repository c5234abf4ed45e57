package cn.com.tuia.advert.stream;

public class StreamUtils {
}
