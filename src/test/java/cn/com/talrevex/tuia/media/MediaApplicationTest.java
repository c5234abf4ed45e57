/*
 * Drives the media application's account endpoints over real HTTP on a random port, with its
 * database, redis and SMS service taken from the same Spring context. Helpers build JSON bodies
 * from key/value pairs, parse the Result JSON, and carry the login cookie by hand. loggedIn chains
 * registration, a direct SQL update that marks the account verified and approved, and a login.
 * Codes are read from the redis keys the application writes, and verification tokens are encrypted
 * with the configured key. Each test makes its own random e-mail and phone, so the uniqueness
 * checks don't meet accounts from other tests.
 */
package cn.com.talrevex.tuia.media;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.common.utils.BlowfishUtils;
import cn.com.talrevex.tuia.media.model.req.ReqSendSMS;
import cn.com.talrevex.tuia.media.service.SmsService;
import cn.com.talrevex.tuia.media.utils.CacheKeyUtils;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The media web's account pages as a browser uses them: JSON in, the Result JSON out, the login
 * cookie carried by hand. Mails can't go out here (no core answers), so codes are read where the
 * program keeps them (redis) and the verification token is made as the mail's link carries it.
 */
@SpringBootTest(classes = MediaApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.config.name=tuia-media")
class MediaApplicationTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private StringRedisTemplate redis;
    @Autowired
    private SmsService smsService;
    /**
     * This is the key the application decrypts verification tokens with, so tokens from
     * verifyToken are ones the endpoint can read.
     */
    @Value("${media.consumer.encrypt.key}")
    private String encryptKey;

    private static String unique() {
        // Gives eight digits (10,000,000 to 99,999,999); behind "138" that makes an eleven-digit
        // phone such as "13812345678".
        return Long.toString(ThreadLocalRandom.current().nextLong(10_000_000L, 100_000_000L));
    }

    private ResponseEntity<String> call(HttpMethod method, String path, Object body, String cookie) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (cookie != null) {
            headers.add(HttpHeaders.COOKIE, cookie);
        }
        // A null body goes out as no body; anything else is serialized with fastjson and sent as
        // JSON.
        return rest.exchange(path, method, new HttpEntity<>(body == null ? null : JSONObject.toJSONString(body), headers), String.class);
    }

    private JSONObject post(String path, String cookie, Object... keyValues) {
        JSONObject body = new JSONObject();
        // keyValues must alternate key and value, with the key at i and its value at i + 1, so the
        // count has to be even.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        // The parsed Result is returned whatever the HTTP status, so tests can read either "code"
        // or "data".
        return JSONObject.parseObject(call(HttpMethod.POST, path, body, cookie).getBody());
    }

    private JSONObject get(String path, String cookie) {
        return JSONObject.parseObject(call(HttpMethod.GET, path, null, cookie).getBody());
    }

    private long register(String email, String phone) {
        return post("/account/register", null, "email", email, "passwd", "secret1", "linkPhone", phone)
                .getJSONObject("data").getLongValue("mediaId");
    }

    /** The login cookie ("name=value") of a new account whose e-mail is verified and that the back office passed. */
    private String loggedIn(String email) {
        long mediaId = register(email, "138" + unique());
        // Marks the e-mail as verified and the review as passed straight in the table; without
        // this, login is refused with 0102019, as the verification tests show.
        jdbcTemplate.update("UPDATE tb_media_account SET email_status = 1, check_status = 1 WHERE media_id = ?", mediaId);
        String setCookie = call(HttpMethod.POST, "/account/login", JSONObject.parseObject(
                "{\"email\":\"" + email + "\",\"password\":\"secret1\"}"), null).getHeaders().getFirst(HttpHeaders.SET_COOKIE);
        // Only "name=value" is kept, and the attributes after the first ';' are dropped, because
        // that is the form a Cookie request header takes.
        return setCookie.substring(0, setCookie.indexOf(';'));
    }

    private String storedPassword(String email) {
        // Reads the stored column directly, so tests can compare it with plain MD5 digests and
        // with other accounts' values.
        return jdbcTemplate.queryForObject("SELECT password FROM tb_media_account WHERE email = ?", String.class, email);
    }

    private static String md5(String password) {
        return DigestUtils.md5DigestAsHex(password.getBytes(StandardCharsets.UTF_8));
    }

    private String verifyToken(long mediaId, long time) {
        // Builds the same JSON the mail link encrypts: mediaId plus time in milliseconds, which
        // the endpoint uses to judge expiry.
        return BlowfishUtils.encryptBlowfish("{\"mediaId\":" + mediaId + ",\"time\":" + time + "}", encryptKey);
    }

    @Test
    void heartBeatAnswersWithoutLoginWhileGuardedPathsAskForIt() {
        assertThat(rest.getForObject("/test/heartBeat", String.class)).isEqualTo("success");
        // A guarded path asked without a cookie answers with a Result carrying code 9999998.
        assertThat(get("/account/getAccountInfo", null).getString("code")).isEqualTo("9999998");
    }

    @Test
    void registerRefusesAnEmptyEmailAndATakenEmailOrPhone() {
        String email = "m" + unique() + "@example.com";
        String phone = "138" + unique();
        // An empty e-mail is refused with 0001005, the same code an empty financeCompanyName gets
        // later.
        assertThat(post("/account/register", null, "email", "", "passwd", "secret1").getString("code")).isEqualTo("0001005");
        // Before registration isExists answers data true; after it, it answers code 0102011, so
        // true means the address is free.
        assertThat(get("/account/isExists?value=" + email, null).getBoolean("data")).isTrue();

        assertThat(register(email, phone)).isPositive();

        // The taken e-mail is refused with 0102011 even with another password and no phone, while
        // a fresh e-mail with the taken phone gets 0102021, so the two checks are separate.
        assertThat(post("/account/register", null, "email", email, "passwd", "x").getString("code")).isEqualTo("0102011");
        assertThat(post("/account/register", null, "email", "o" + email, "passwd", "x", "linkPhone", phone).getString("code"))
                .isEqualTo("0102021");
        assertThat(get("/account/isExists?value=" + email, null).getString("code")).isEqualTo("0102011");
        assertThat(get("/account/isExistPhone?value=" + phone, null).getString("code")).isEqualTo("0102021");
    }

    @Test
    void verifiedEmailLogsInOnlyWithItsPassword() {
        String email = "m" + unique() + "@example.com";
        long mediaId = register(email, "138" + unique());
        register("o" + email, "138" + unique());
        // The stored value is neither the bare MD5 of "secret1" nor equal to another account with
        // the same password, so it depends on more than the password.
        assertThat(storedPassword(email)).isNotEqualTo(md5("secret1")).isNotEqualTo(storedPassword("o" + email));
        // Until the e-mail is verified, even the right password gets 0102019.
        assertThat(post("/account/login", null, "email", email, "password", "secret1").getString("code")).isEqualTo("0102019");

        String token = verifyToken(mediaId, System.currentTimeMillis());
        String verify = "/account/verifyEmail?email=" + email + "&token=" + token;
        // The first visit redirects to the verified page with the e-mail; the same link a second
        // time lands on the expired page, so a link works once.
        assertThat(call(HttpMethod.GET, verify, null, null).getHeaders().getLocation().toString()).endsWith("/#/verified?email=" + email);
        assertThat(call(HttpMethod.GET, verify, null, null).getHeaders().getLocation().toString()).contains("/#/expired");

        assertThat(post("/account/login", null, "email", email, "password", "wrong").getString("code")).isEqualTo("0102002");
        ResponseEntity<String> login = call(HttpMethod.POST, "/account/login",
                JSONObject.parseObject("{\"email\":\"" + email + "\",\"password\":\"secret1\"}"), null);
        // The cookie set at login is named dataxyz345, and loggedIn keeps it as the session
        // cookie.
        assertThat(login.getHeaders().getFirst(HttpHeaders.SET_COOKIE)).startsWith("dataxyz345=");
    }

    @Test
    void loggedInAccountReadsAndUpdatesItsInfoThenLogsOut() {
        String email = "m" + unique() + "@example.com";
        String cookie = loggedIn(email);

        assertThat(post("/account/updateCompanyInfo", cookie, "financeCompanyName", "星辰传媒有限公司",
                "businessLicenseId", "91330100", "businessLicenseUrl", "http://img/l.png").getBoolean("data")).isTrue();
        assertThat(post("/account/updateAccountBase", cookie, "companyName", "星辰传媒", "linkman", "张三").getBoolean("data")).isTrue();
        assertThat(post("/account/updatePersonInfo", cookie, "realName", "张三", "idCardNo", "330100").getBoolean("data")).isTrue();
        // A later update with an empty financeCompanyName is refused with 0001005, and the info
        // read below still shows the earlier name.
        assertThat(post("/account/updateCompanyInfo", cookie, "financeCompanyName", "").getString("code")).isEqualTo("0001005");

        JSONObject info = get("/account/getAccountInfo", cookie).getJSONObject("data");
        assertThat(info.getString("email")).isEqualTo(email);
        assertThat(info.getString("financeCompanyName")).isEqualTo("星辰传媒有限公司");
        assertThat(info.getString("linkman")).isEqualTo("张三");
        assertThat(info.getString("idCardNo")).isEqualTo("330100");
        // The account info never includes a password key.
        assertThat(info).doesNotContainKey("password");

        // Logout clears the cookie by sending an empty value with Max-Age=0.
        assertThat(call(HttpMethod.POST, "/account/logout", null, cookie).getHeaders().getFirst(HttpHeaders.SET_COOKIE))
                .startsWith("dataxyz345=;").contains("Max-Age=0");
    }

    @Test
    void passwordIsResetWithTheMailedCodeOnce() {
        String email = "m" + unique() + "@example.com";
        loggedIn(email);
        // An unknown address ("x" prefixed) is refused with 0102001.
        assertThat(post("/account/sendResetPdEmail", null, "email", "x" + email).getString("code")).isEqualTo("0102001");
        post("/account/sendResetPdEmail", null, "email", email);
        // No mail leaves the test, so the reset code is read from redis under the key
        // CacheKeyUtils builds for this e-mail.
        String code = redis.opsForValue().get(CacheKeyUtils.getResetPwEmailKey(email));

        assertThat(post("/account/verifyResetPdCode", null, "email", email, "verificationCode", "x").getString("code")).isEqualTo("0102003");
        // Only the right code yields the token in data, and resetPassword requires that token.
        String token = post("/account/verifyResetPdCode", null, "email", email, "verificationCode", code)
                .getJSONObject("data").getString("token");
        // Setting the current password again is refused with 0102013.
        assertThat(post("/account/resetPassword", null, "email", email, "newPassword", "secret1", "token", token).getString("code"))
                .isEqualTo("0102013");
        assertThat(post("/account/resetPassword", null, "email", email, "newPassword", "secret2", "token", token).getBoolean("data")).isTrue();
        assertThat(storedPassword(email)).isNotEqualTo(md5("secret2"));
        // The same token after a successful reset gets 0102009, so the token is used up by the
        // reset.
        assertThat(post("/account/resetPassword", null, "email", email, "newPassword", "secret3", "token", token).getString("code"))
                .isEqualTo("0102009");

        // Login succeeds with the new password because loggedIn already verified and approved the
        // account.
        assertThat(post("/account/login", null, "email", email, "password", "secret2").getBoolean("data")).isTrue();
    }

    @Test
    void phoneAndEmailAreReplacedWithTheirCodes() {
        String email = "m" + unique() + "@example.com";
        String cookie = loggedIn(email);
        String phone = "139" + unique();
        // Without the challenge, validate and seccode captcha fields the send is refused with
        // 0001007.
        assertThat(post("/account/sendReplacePhone", cookie, "linkPhone", phone).getString("code")).isEqualTo("0001007");
        assertThat(post("/account/sendReplacePhone", cookie, "linkPhone", phone, "challenge", "c", "validate", "v", "seccode", "s")
                .getBoolean("data")).isTrue();
        // The replace-phone send stores its code under the SMS key for this phone with type 2.
        String smsCode = redis.opsForValue().get(CacheKeyUtils.getSmsKey(phone, 2));
        assertThat(post("/account/updatePhoneNum", cookie, "linkPhone", phone, "code", "x").getString("code")).isEqualTo("0001010");
        assertThat(post("/account/updatePhoneNum", cookie, "linkPhone", phone, "code", smsCode).getBoolean("data")).isTrue();

        String newEmail = "n" + email;
        // Asking to replace the e-mail with the current address is refused with 0104017.
        assertThat(post("/account/sendReplaceEmail", cookie, "email", email).getString("code")).isEqualTo("0104017");
        post("/account/sendReplaceEmail", cookie, "email", newEmail);
        long mediaId = get("/account/getAccountInfo", cookie).getJSONObject("data").getLongValue("mediaId");
        // The replace-e-mail key holds both the mediaId and the code, so the key is found by
        // pattern and the code is taken after its last '-': a key ending "-482913" yields
        // "482913".
        String emailCode = redis.keys(CacheKeyUtils.getReplaceEmailKey(mediaId, "*")).iterator().next();
        emailCode = emailCode.substring(emailCode.lastIndexOf('-') + 1);
        // A wrong code gets 0102003, the same code a wrong reset code gets.
        assertThat(post("/account/updateEmail", cookie, "email", newEmail, "code", "x").getString("code")).isEqualTo("0102003");
        assertThat(post("/account/updateEmail", cookie, "email", newEmail, "code", emailCode).getBoolean("data")).isTrue();

        JSONObject info = get("/account/getAccountInfo", cookie).getJSONObject("data");
        assertThat(info.getString("linkPhone")).isEqualTo(phone);
        assertThat(info.getString("email")).isEqualTo(newEmail);
    }

    @Test
    void smsSendRefusedForItsCaptchaCanBeAskedAgainAtOnce() throws TuiaMediaException {
        ReqSendSMS req = new ReqSendSMS();
        req.setLinkPhone("137" + unique());
        req.setType(1);
        // The refusal is an exception with resultCode 0001007; the same request then succeeds once
        // the captcha fields are added, so a refusal doesn't block an immediate retry.
        assertThatThrownBy(() -> smsService.send(req)).hasFieldOrPropertyWithValue("resultCode", "0001007");
        req.setChallenge("c");
        req.setValidate("v");
        req.setSeccode("s");
        assertThat(smsService.send(req)).isTrue();
    }

    @Test
    void loginFilterTurnsAwayAccountsUnderReviewOrFrozen() {
        String email = "m" + unique() + "@example.com";
        String cookie = loggedIn(email);
        // The status is changed after login and each request is checked again: check_status 0
        // gives 0102006, and 2 gives 0102007.
        jdbcTemplate.update("UPDATE tb_media_account SET check_status = 0 WHERE email = ?", email);
        assertThat(get("/account/getAccountInfo", cookie).getString("code")).isEqualTo("0102006");
        jdbcTemplate.update("UPDATE tb_media_account SET check_status = 2 WHERE email = ?", email);
        assertThat(get("/account/getAccountInfo", cookie).getString("code")).isEqualTo("0102007");
        // A frozen account gets 0102004 in the body, and its cookie is cleared with Max-Age=0.
        jdbcTemplate.update("UPDATE tb_media_account SET check_status = 1, freeze_status = 1 WHERE email = ?", email);
        ResponseEntity<String> frozen = call(HttpMethod.GET, "/account/getAccountInfo", null, cookie);
        assertThat(frozen.getBody()).contains("0102004");
        assertThat(frozen.getHeaders().getFirst(HttpHeaders.SET_COOKIE)).contains("Max-Age=0");
    }

    @Test
    void verificationLinkExpiresAfterADay() {
        String email = "m" + unique() + "@example.com";
        long mediaId = register(email, "138" + unique());
        // The token is stamped 25 hours back, one hour past a day.
        String stale = verifyToken(mediaId, System.currentTimeMillis() - 25 * 3600 * 1000L);
        assertThat(call(HttpMethod.GET, "/account/verifyEmail?email=a&token=" + stale, null, null).getHeaders().getLocation().toString())
                .contains("/#/expired");
        // A token that doesn't decrypt also lands on the expired page.
        assertThat(call(HttpMethod.GET, "/account/verifyEmail?email=a&token=0bad", null, null).getHeaders().getLocation().toString())
                .contains("/#/expired");
        // Neither link verified the account, so login is still refused with 0102019.
        assertThat(post("/account/login", null, "email", email, "password", "secret1").getString("code")).isEqualTo("0102019");
    }
}
