// Stand-in for the maker's third-party library: sends an e-mail over SMTP with JavaMail, signed
// in as the sender. The SMTP host is the system property mail.smtp.host, else smtp.<sender's domain>.
package cn.com.talrevex.thirdparty.alarm;

import cn.com.talrevex.thirdparty.dto.MailEntity;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Mail {
    private static final Logger log = LoggerFactory.getLogger(Mail.class);

    private Mail() {
    }

    public static boolean send(MailEntity mail) {
        Properties props = new Properties();
        props.putAll(System.getProperties());
        props.putIfAbsent("mail.smtp.host", "smtp." + mail.getFrom().substring(mail.getFrom().indexOf('@') + 1));
        props.put("mail.smtp.auth", "true");
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(mail.getFrom(), mail.getPassword());
            }
        });
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(mail.getFrom()));
            for (String to : mail.getTo()) {
                message.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
            }
            message.setSubject(mail.getSubject(), "UTF-8");
            if (mail.isHtml()) {
                message.setContent(mail.getContentText(), "text/html;charset=UTF-8");
            } else {
                message.setText(mail.getContentText(), "UTF-8");
            }
            Transport.send(message);
            return true;
        } catch (MessagingException e) {
            log.error("send mail to {} failed", String.join(",", mail.getTo()), e);
            return false;
        }
    }
}
