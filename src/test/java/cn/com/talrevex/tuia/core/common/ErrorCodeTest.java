/*
 * Builds one exception from a fixed error code and checks code and message accessors.
 */
package cn.com.talrevex.tuia.core.common;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Business errors reach callers with the "TC-" service prefix on the code and the code's description.
 */
class ErrorCodeTest {

    @Test
    void businessErrorCarriesPrefixedCodeAndDescription() {
        TuiaCoreException error = new TuiaCoreException(ErrorCode.E0001005);

        // The digits 0001005 follow the "TC-" prefix.
        assertThat(error.getResultCode()).isEqualTo("TC-0001005");
        assertThat(error.getResultMessage()).isEqualTo("参数错误");
        // getMessage gives the same description, so logs and callers see one text.
        assertThat(error.getMessage()).isEqualTo("参数错误");
    }
}
