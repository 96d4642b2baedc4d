package clear.aws

import org.http4s.util.CaseInsensitiveString
import org.http4s.EntityDecoder
import org.http4s.Method
import org.http4s.Request
import org.http4s.Uri
import org.http4s.Uri._
import org.http4s.client.Client

/** Reads values from the EC2 instance metadata service. */
case class Ec2InstanceMetadata(client: Client) {

    def get(path: String): String = {
        // Plain HTTP to the link-local metadata address (the EC2METADATAHOST property, where set),
        // answered from within the instance.
        val u = Uri(Some(CaseInsensitiveString("http")),
                    Some(Authority(None, RegName(System.getProperty("EC2METADATAHOST", "169.254.169.254")), None)),
                    s"/latest/meta-data/$path")
        // Both run calls block until the body is read as text.
        client(Request(Method.GET,u)).run.as(EntityDecoder.text).run
    }

    def getInstanceId = get("instance-id")

}
