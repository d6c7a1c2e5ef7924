package policy;

/** The policy that a set of HTTP status codes stands for; {@link status.StatusCodes} implements it and names no member of it. */
public interface StatusPolicy {
}
