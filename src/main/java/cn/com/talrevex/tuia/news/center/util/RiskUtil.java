/*
 * Encodes a timestamp string by shifting each character forward 17 code points, and decodes it by
 * shifting back by the same amount, so for non-blank input decoding an encoded string gives back
 * the original.
 */
package cn.com.talrevex.tuia.news.center.util;

import org.apache.commons.lang.StringUtils;

/**
     * 用户风控编码传输时间
     */
    public class RiskUtil {
        /**
         * 将时间戳ascll码加密。
         * 加密把时间戳所有数字对应的ascll值加17；（如第一位ascll为“0”，加密后为“A”）
         */
        public static String asciiEncodeTime(String time){
            StringBuilder sBuilder = new StringBuilder();
            // Null or blank input yields an empty string.
            if(StringUtils.isNotBlank(time)){
                for(int i=0;i<time.length();i++){
                    // For example, "1700" becomes "BHAA", since '1' (49) maps to 'B' (66), '7'
                    // (55) to 'H' (72) and '0' (48) to 'A' (65).
                    sBuilder.append((char)((int)time.charAt(i)+17));
                }
            }
            return sBuilder.toString();
        }
    
        /**
         * 解密，将时间戳所有数字对应的ascll值减17，得到原真实时间戳；
         */
        public static String asciiDecodeTime(String time){
            StringBuilder sBuilder = new StringBuilder();
            if(StringUtils.isNotBlank(time)){
                for(int i=0;i<time.length();i++){
                    // This undoes the encode shift, so 'A' (65) goes back to '0' (48).
                    sBuilder.append((char)((int)time.charAt(i)-17));
                }
            }
              return sBuilder.toString();
        }
    
    }
