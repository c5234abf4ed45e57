package cn.com.tuia.advert.model;

public class SimpleAppAdvertDto {
    public static class SimpleMeituanAdvertDto {
    }
}
