// Stand-in for the maker's message service client: the kind of a letter.
package cn.com.talrevex.message.service.api.enums;

public enum LetterTypeEnum {
    system,
    warning
}
