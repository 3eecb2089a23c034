/*
 * Provides the byte-level steps of link pairing. generateKeyPair makes an X25519 key pair by
 * multiplying a random scalar with base point u = 9. deriveLinkKeys combines a private key with
 * the peer's public key and rejects an all-zero result. It then runs hkdf three times over the
 * same input, salt and info with distinct labels to get the link key, the confirmation key and the
 * code. encodeKey and decodeCode carry bytes as URL-safe Base64 text, hamsLinkBytes and
 * approveMessage build pipe-separated UTF-8 strings, and the static codecs and pattern are built
 * once and shared.
 */
package link;

import app.dispatch3.KeyBundle;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import javax.crypto.KeyAgreement;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.io.encoding.Base64;

/**
 * Link pairing crypto: X25519 key agreement, HKDF-SHA256 key derivation and
 * the 4-digit confirmation code.
 */
public abstract class LinkCrypto {
 public static final SecureRandom random = new SecureRandom();

 /** Base64 that encodes without padding. */
 public static final Base64 encoder;

 /** Base64 that decodes with or without padding. */
 public static final Base64 decoder;

 /** Only letters, digits, '_' and '-'. */
 public static final Regex safeCodePattern;

 static {
  // encoder and decoder share the URL-safe alphabet, so encodeKey output uses only characters that
  // safeCodePattern accepts, and it decodes back through decodeCode.
  Base64 base = Base64.Default.getUrlSafe();
  Base64.PaddingOption absent = Base64.PaddingOption.ABSENT;
  encoder = base.withPadding(absent);
  Base64.PaddingOption absentOptional = Base64.PaddingOption.ABSENT_OPTIONAL;
  decoder = base.withPadding(absentOptional);
  safeCodePattern = new Regex("^[A-Za-z0-9_-]*$");
 }

 /**
  * The fields are joined with '|' in the order seed, participantCount, zoneId, with the numbers
  * written in decimal.
  */
 public static byte[] hamsLinkBytes(String seed, int participantCount, int zoneId) {
  byte[] bytes = ("hams-link-v1|" + seed + "|" + participantCount + "|" + zoneId).getBytes(Charsets.UTF_8);
  return bytes;
 }

 public static byte[] approveMessage(String sessionId, String token, boolean inviteeHadHistory) {
  // The flag is written as 1 or 0, so true gives a message ending in "|1".
  String message = "approve|" + sessionId + "|" + token + "|" + (inviteeHadHistory ? 1 : 0);
  byte[] bytes = message.getBytes(Charsets.UTF_8);
  return bytes;
 }

 public static String encodeKey(byte[] bytes) {
  return encoder.encode(bytes, 0, bytes.length);
 }

 /** Replaces ASCII digits with Arabic-Indic digits. */
 public static String toArabicDigits(String code) {
  StringBuilder sb = new StringBuilder();
  char[] ps = "\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669"
   .toCharArray();
  int i = 0;
  int n = code.length();
  while(i < n) {
   char ch = code.charAt(i);
   // ':' is the character after '9', so this test covers exactly '0' to '9'; ch - '0' indexes the
   // replacement table, and every other character is copied unchanged.
   if (ch >= '0' && ch < ':') {
    ch = ps[ch - '0'];
   }
   sb.append(ch);
   i = i + 1;
  }
  return sb.toString();
 }

 public static Keys deriveLinkKeys(
 byte[] privateKey,
 byte[] peerPub,
 byte[] sessionSalt,
 String id,
 byte[] displayPub,
 byte[] displaySalt)
 throws GeneralSecurityException {
  // Only the peer key and the session salt are size-checked here; privateKey goes to x25519 as
  // given.
  if (peerPub.length != 32 || sessionSalt.length != 32) {
   throw new GeneralSecurityException("link: bad key size");
  }
  byte[] shared;
  try {
   // lets the catch below compile; the agreement call does not declare it
   if (false) {
    throw (InvalidKeyException) null;
   }
   // Any InvalidKeyException from x25519, including a wrapped missing-algorithm error, is reported
   // as a bad public key.
   shared = x25519(privateKey, peerPub);
  } catch(InvalidKeyException e) {
   throw new GeneralSecurityException("link: bad public key");
  }
  // reject an all-zero shared secret
  boolean allZero = true;
  for (int i = 0; i < 32; i++) {
   if (shared[i] != 0) {
    allZero = false;
    break;
   }
  }
  if (!allZero) {
   // The input keying material is the 32-byte shared secret followed by the 32-byte session salt,
   // 64 bytes in all.
   byte[] ikm = ArraysKt.plus(shared, sessionSalt);
   MessageDigest digest = MessageDigest.getInstance("SHA-256");
   byte[] bytes = "hams-link-v1|".concat(id).getBytes(Charsets.UTF_8);
   // The salt binds the id: it is the SHA-256 digest of the prefixed id, always 32 bytes long.
   byte[] salt = digest.digest(bytes);
   byte[] info = ArraysKt.plus(displayPub, displaySalt);
   // The three hkdf calls share ikm, salt and info and differ only in label, so the key, the
   // confirmation key and the code come from separate outputs.
   byte[] key = hkdf(ikm, salt, info,
   "hams-link-v1 key", 32);
   byte[] confirmKey = hkdf(ikm, salt, info,
   "hams-link-v1 confirm", 32);
   byte[] cd = hkdf(ikm, salt, info,
    "hams-link-v1 code", 4);
   // 4-digit code from the first four bytes, big-endian
   long code = (cd[0] & 0xffL) << 24 | (cd[1] & 0xffL) << 16 | (cd[2] & 0xffL) << 8 | 0xffL & cd[3];
   // code is read as an unsigned 32-bit value, and its last four decimal digits are kept and
   // left-padded; for example, bytes 00 00 01 2C give 300 and the code "0300".
   return new Keys(key, confirmKey, StringsKt.padStart(String.valueOf(code % 10000), 4, '0'));
  } else {
   throw new GeneralSecurityException("link: zero shared secret");
  }
 }

 /** HKDF with HMAC-SHA256; the label is prepended to the info. */
 public static final byte[] hkdf(byte[] ikm, byte[] salt, byte[] info, String label, int length)
 throws GeneralSecurityException {
  byte[] labelBytes = label.getBytes(Charsets.UTF_8);
  byte[] fullInfo = ArraysKt.plus(labelBytes, info);
  // The MAC engine comes from the platform's providers (Tink's engine factory chose among
  // GmsCore_OpenSSL, AndroidOpenSSL and Conscrypt the same way).
  Mac mac = Mac.getInstance("HMACSHA256");
  // The counter below is a single byte, so the output can be at most 255 blocks: 8160 bytes for
  // HMAC-SHA256's 32-byte blocks.
  if (length > mac.getMacLength() * 255) {
   throw new GeneralSecurityException("size too large");
  }
  if (salt != null && salt.length != 0) {
   SecretKeySpec spec = new SecretKeySpec(
    salt, "HMACSHA256");
   mac.init(spec);
  } else {
   SecretKeySpec spec = new SecretKeySpec(
    new byte[mac.getMacLength()], "HMACSHA256");
   mac.init(spec);
  }
  // In the extract step, pro is the pseudorandom key, and it then keys the MAC for the expand
  // loop.
  byte[] pro = mac.doFinal(ikm);
  byte[] result = new byte[length];
  SecretKeySpec spec2 = new SecretKeySpec(pro, "HMACSHA256");
  mac.init(spec2);
  byte[] keyResult = new byte[0];
  int count = 1;
  int writerStarted = 0;
  // Each block is the HMAC of the previous block, then fullInfo, then the counter byte. For length
  // 32, block one already covers it, so the loop exits without copying and the copy after the loop
  // writes it; length 4 keeps the first four bytes of block one.
  for (;;) {
   mac.update(keyResult);
   mac.update(fullInfo);
   mac.update((byte) count);
   keyResult = mac.doFinal();
   if (keyResult.length + writerStarted >= length) break;
   System.arraycopy(keyResult, 0, result, writerStarted, keyResult.length);
   writerStarted += keyResult.length;
   count = count + 1;
  }
  // Copies only the bytes still needed from the last block, which cuts off any partial block.
  System.arraycopy(keyResult, 0, result, writerStarted, length - writerStarted);
  return result;
 }

 public static byte[] decodeCode(String text) {
  // Text with characters outside the URL-safe alphabet is refused before decoding; a decode
  // exception becomes a failure value, and both cases return null.
  boolean matches = safeCodePattern.matches(text);
  if (!matches) return null;
  Object decoded;
  try {
   decoded = decoder.decode(text, 0, text.length());
  } catch(Throwable e) {
   decoded = ResultKt.createFailure(e);
  }
  return (byte[]) (!(decoded instanceof Result.Failure) ? decoded : null);
 }

 public static KeyBundle generateKeyPair() throws InvalidKeyException {
  byte[] priv = new byte[32];
  new SecureRandom().nextBytes(priv);
  priv[0] |= 7;
  priv[31] = (byte) ((priv[31] & 0x3f) | 0x80);
  // The public key is the scalar times the base point, whose u-coordinate is 9 in little-endian
  // form.
  byte[] base = new byte[32];
  base[0] = 9;
  byte[] pub = x25519(priv, base);
  return new KeyBundle(priv, pub);
 }

 /**
  * X25519 (RFC 7748): the scalar times the curve point with u-coordinate u (both 32 bytes, little
  * endian), through the platform's XDH key agreement. A point of small order, whose product is
  * all zero, throws InvalidKeyException.
  */
 static byte[] x25519(byte[] scalar, byte[] u) throws InvalidKeyException {
  // u is little-endian while BigInteger reads big-endian, so the bytes are reversed; be[0] then
  // holds the most significant byte.
  byte[] be = new byte[32];
  for (int i = 0; i < 32; i++) {
   be[i] = u[31 - i];
  }
  // The top bit of the u-coordinate is ignored.
  be[0] &= 0x7f;
  try {
   // Missing XDH support or a rejected key spec reaches callers as InvalidKeyException, the only
   // checked exception this method declares.
   KeyFactory factory = KeyFactory.getInstance("XDH");
   PrivateKey priv = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, scalar));
   PublicKey pub = factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, be)));
   KeyAgreement agreement = KeyAgreement.getInstance("XDH");
   agreement.init(priv);
   agreement.doPhase(pub, true);
   return agreement.generateSecret();
  } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
   throw new InvalidKeyException(e);
  }
 }
}
