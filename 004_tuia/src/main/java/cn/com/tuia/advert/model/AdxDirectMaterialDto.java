package cn.com.tuia.advert.model;

public class AdxDirectMaterialDto {
}
