/*
 * Sends HTML email through Amazon SES. The case class builds one SES client from the given access
 * and secret keys and pins it to US East 1 when constructed. Each sendHtmlEmail call logs the
 * sender, recipient and subject, then wraps them with the HTML body into one request and sends it.
 */
package clear.aws

import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient
import com.amazonaws.services.simpleemail.model.Body
import com.amazonaws.services.simpleemail.model.Content
import com.amazonaws.services.simpleemail.model.Destination
import com.amazonaws.services.simpleemail.model.Message
import com.amazonaws.services.simpleemail.model.SendEmailRequest

import grizzled.slf4j.Logging

/** A thin wrapper around the Amazon Simple Email Service client,
  * configured for the US East 1 region.
  */
case class AmazonSimpleEmailService(accessKey: String, secretKey: String) extends Logging {
    private val region = Region.getRegion(Regions.US_EAST_1)
    private val creds = new BasicAWSCredentials(accessKey, secretKey)
    private val client = new AmazonSimpleEmailServiceClient(creds)
    // Runs once in the constructor, so every later send uses this region.
    client.setRegion(region)

    def sendHtmlEmail(senderEmail: String, recipEmail: String, subjectLine: String, bodyHtml: String): Unit = {
        info(s"Sending email: from=$senderEmail; to=$recipEmail; subject=$subjectLine")
        // Exactly one To address; no CC or BCC is set.
        val dest = new Destination().withToAddresses(recipEmail)
        val message = new Message()
            .withSubject(new Content(subjectLine))
            .withBody(new Body().withHtml(new Content(bodyHtml)))

        val request = new SendEmailRequest()
            .withSource(senderEmail)
            .withDestination(dest)
            .withMessage(message)

        // The response from SES is discarded, since the method returns Unit.
        client.sendEmail(request)
    }
}
