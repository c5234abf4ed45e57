package cn.com.tuia.advert.constants;

public class PinxxConstant {
}
