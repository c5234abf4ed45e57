/*
 * Empty message DTO with no fields or methods of its own.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.message;

public class CommonMessageDto {
}
