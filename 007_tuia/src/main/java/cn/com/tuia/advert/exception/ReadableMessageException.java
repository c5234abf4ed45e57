package cn.com.tuia.advert.exception;

public class ReadableMessageException extends Exception {
}
