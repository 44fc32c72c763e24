package o;

final class ConstantsHolder {
}
