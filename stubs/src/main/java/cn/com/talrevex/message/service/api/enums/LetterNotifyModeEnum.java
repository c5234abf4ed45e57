// Stand-in for the maker's message service client: when a letter is delivered.
package cn.com.talrevex.message.service.api.enums;

public enum LetterNotifyModeEnum {
    real
}
