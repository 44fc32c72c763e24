package core;

final class InternalException extends RuntimeException {
}
